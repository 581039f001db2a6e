/*
 * Callback interface with one argument-free method, onDismiss, for dismissal notices.
 */
package com.easy.zhongzhong;

public interface DismissListener{
    void onDismiss();
}
