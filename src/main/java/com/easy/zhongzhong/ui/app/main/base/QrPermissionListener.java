/*
 * Handles the result of the permission check started in onOpenUseClick. On grant it raises
 * isShowQRTransition and plays the QR transition with the controller's two transition views. On
 * denial it shows the denied prompt tied to REQUEST_CODE_SETTING.
 */
package com.easy.zhongzhong.ui.app.main.base;

import com.easy.zhongzhong.PermissionCallback;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;

class QrPermissionListener implements PermissionCallback {
    final BaseMainMapControllerListener parent;

    QrPermissionListener(BaseMainMapControllerListener parent) {
        this.parent = parent;
    }

    @Override
    public void onGranted() {
        parent.controller.isShowQRTransition = true;
        MapViewUtils.showQRTransition(parent.controller.getActivity(),
                parent.controller.mIvTransitionQr, parent.controller.mTtansitionQr);
    }

    @Override
    public void onDenied() {
        MapViewUtils.showPermissionDenied(parent.controller.getActivity(), BaseMainMapUIController.REQUEST_CODE_SETTING);
    }
}
