/*
 * Click handler that shows the list dialog the car info screen builds through getArrayDialog.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;

/**
 * 显示列表弹窗
 */
class ShowArrayDialogClickListener implements View.OnClickListener {
    final CarInfoActivity activity;

    ShowArrayDialogClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getArrayDialog().show();
    }
}
