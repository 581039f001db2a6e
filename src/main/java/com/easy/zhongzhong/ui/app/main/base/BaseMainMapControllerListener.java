/*
 * Turns controller-bar events on the main map into actions on a BaseMainMapUIController: opening
 * and closing a bike, switching the map filter, relocating, and opening the spot list, car list
 * and repair dialog. The handlers read and write the controller's fields directly. Opening a bike
 * must first pass a login check. It then passes a permission request whose result arrives in
 * QrPermissionListener.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.content.Intent;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.ui.app.login.LoginActivity;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;
import com.easy.zhongzhong.ui.app.main.view.MainMapControllerView;
import com.easy.zhongzhong.ui.app.repair.RepairDialog;
import com.easy.zhongzhong.ui.app.setting.leasemanager.LeaseInfoActivity;
import com.easy.zhongzhong.ui.app.spot.SpotListActivity;

class BaseMainMapControllerListener implements MainMapControllerView.ControllerEventListener {
    final  BaseMainMapUIController controller;

    BaseMainMapControllerListener(BaseMainMapUIController controller) {
        this.controller = controller;
    }

    /**
     * 启动扫一扫打开车辆
     */
    @Override
    public void onOpenUseClick() {
        // 如果没登录跳转登录界面
        if (!GlobalVar.getUserInfo().isLogin()) {
            controller.startActivity(new Intent(controller.getActivity(), LoginActivity.class));
            // Returning here means no permission request is made until the user is logged in.
            return;
        }
        // 请求权限
        MapViewUtils.checkPermission(controller.getActivity(), BaseMainMapUIController.REQUEST_CODE_PERMISSION,
                new QrPermissionListener(this));
    }


    /**
     * 关闭车辆
     */
    @Override
    public void onCloseUseClick() {
        controller.endUseBikeNotifity();
    }

    /**
     * 切换显示类型
     */
    @Override
    public void onToggleClick(int toggleIndex) {
        // -1 means no toggle is selected and leaves the current filter unchanged. Any other index
        // becomes mCurrentMapStatus, which drawPoint reads: for example, 1 hides spots and 2 hides
        // cars.
        if (toggleIndex != -1) {
            controller.mCurrentMapStatus = toggleIndex;
            controller.drawPoint();
        }
    }

    /**
     * 重新定位
     */
    @Override
    public void onRelocalClick() {
        controller.hideMapViewBySingleClick();
        // isFirstLoc is raised before the client restarts, so the fix it delivers sees the flag.
        controller.isFirstLoc = true;
        controller.mLocClient.start();
    }

    /**
     * 打开景区列表
     */
    @Override
    public void onSpotListClick() {
        // With no spot list there is nothing to show, so the toast reports that location failed
        // and no screen is opened.
        if (controller.mSpotList == null) {
            ToastUtils.makeText("定位失败，无法跳转");
        } else
            controller.startActivityForResult(
                    SpotListActivity.getSpotListIntent(controller.getActivity(), controller.mSpotList,
                            controller.mCurrentLatLng), BaseMainMapUIController.REQUEST_CODE_SPOT_LIST);
    }


    /**
     * 车辆列表点击
     */
    @Override
    public void onCarListClick() {
        controller.startActivity(
                LeaseInfoActivity.getIntentByGuide(controller.getActivity(), GlobalVar.getUserInfo()
                        .getAppUserId()));
    }


    /**
     * 报修
     */
    @Override
    public void onRepairClick() {
        // The dialog is built for the car number in the in-use view and kept on the controller;
        // EndCostDialogListener relays its click to endCostNotify.
        controller.mRepairDialog = RepairDialog.getInstance(controller.mMncvCarUse.getCarNumber());
        controller.mRepairDialog.show(controller.getSupportFragmentManager(), "RepairCar");
        controller.mRepairDialog.setClickListener(new EndCostDialogListener(this));
    }
}
