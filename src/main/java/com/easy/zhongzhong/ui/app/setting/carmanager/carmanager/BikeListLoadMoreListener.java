/*
 * Answers the adapter's load-more request: when the presenter reports more pages it requests the
 * next page for the same user and status, otherwise it tells the adapter the list has ended.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.bean.BikeBean;

class BikeListLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    private final BikeListFragment fragment;

    BikeListLoadMoreListener(BikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMoreRequested() {

        if (fragment.impl.isCanLoadMore()) {
            // The item two before the adapter's item count only gates the request; if it is null,
            // the fragment's loadFail is called instead.
            BikeBean bean = fragment.mAdapter.getItem(fragment.mAdapter.getItemCount() - 2);
            LogUtils.e("http:" + fragment.bikeStatus + ":" + fragment.mAdapter.getItemCount());
            if (bean != null) {
                fragment.impl.loadList(GlobalVar.getUserInfo().getAppUserId(), fragment.bikeStatus);
            } else {
                fragment.loadFail("无法加载更多信息");
            }
        } else {
            fragment.mAdapter.loadMoreEnd();
        }
    }
}
