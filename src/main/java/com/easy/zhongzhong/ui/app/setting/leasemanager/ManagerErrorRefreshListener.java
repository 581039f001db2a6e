/*
 * Lets a tap on the error view retry from the first page through onRefresh; the swipe spinner
 * isn't switched on first.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

//错误布局刷新数据
class ManagerErrorRefreshListener implements View.OnClickListener {
    final LeaseManagerActivity activity;

    ManagerErrorRefreshListener(LeaseManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRefresh();
    }

}
