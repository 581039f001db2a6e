/*
 * Answers the adapter's load-more request: when the presenter reports more pages it asks for the
 * page after the last loaded bike, keyed by that bike's last upload time; otherwise it tells the
 * adapter the list has ended.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.bean.BikeBean;

class RepairListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final RepairListFragment fragment;

    RepairListLoadMoreListener(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {
        if (fragment.impl.isCanLoadMore()) {
            // 取列表中最后一条数据
            BikeBean bean = fragment.mAdapter.getItem(fragment.mAdapter.getData().size() - 1);

            // On an empty list the index is -1; a null item takes the failure path instead of
            // sending a request.
            if (bean != null) {
                fragment.impl.loadList(GlobalVar.getUserInfo().getAppUserId(), bean.getLastUploadTime());
            } else {
                fragment.loadFail("无法加载更多信息");
            }
        } else {
            fragment.mAdapter.loadMoreEnd();
        }
    }
}
