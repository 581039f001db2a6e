/*
 * Handles the lease bike list's load-more request. The presenter decides whether more pages exist,
 * and the next page is fetched by the lease record id held on the activity.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.StringUtils;

//加载更多
class LeaseBikeLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {

    final LeaseInfoActivity activity;

    LeaseBikeLoadMoreListener(LeaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        if (activity.presenter.isCanLoadMore()) {
            // Without a record id no page can be requested, so the activity's failure path runs
            // instead.
            if (activity.infoBean == null || StringUtils.isEmpty(activity.infoBean.getRecordId())) {
                activity.loadLeaseBikeListFail("租赁详情有误");
            } else {
                activity.presenter.loadLeaseBikeList(activity.infoBean.getRecordId());
            }
        } else {
            activity.leaseBikeAdapter.loadMoreEnd();
        }
    }
}
