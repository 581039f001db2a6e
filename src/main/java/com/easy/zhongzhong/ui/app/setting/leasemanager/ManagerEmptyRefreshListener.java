/*
 * Lets a tap on the empty-list view reload the first page through onRefresh, without showing the
 * swipe spinner first.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

//空布局刷新数据
class ManagerEmptyRefreshListener implements View.OnClickListener {
    final LeaseManagerActivity activity;

    ManagerEmptyRefreshListener(LeaseManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onRefresh();
    }

}
