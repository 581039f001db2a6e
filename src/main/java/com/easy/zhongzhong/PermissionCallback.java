/*
 * Outcome callback for a permission request: onGranted on approval, onDenied on refusal.
 */
package com.easy.zhongzhong;

public interface PermissionCallback {
    void onGranted();
    void onDenied();
}
