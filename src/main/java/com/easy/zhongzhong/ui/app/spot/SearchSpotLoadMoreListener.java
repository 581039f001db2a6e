/*
 * Asks for the next page of keyword search results when the results list reaches its end.
 */
package com.easy.zhongzhong.ui.app.spot;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchSpotLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SpotSearchActivity activity;

    SearchSpotLoadMoreListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // More is requested only when the count is non-empty and a multiple of 20. With 40 items,
        // page mSearchCurPage+1 is fetched; a count of 0 or 35 ends loading.
        if (activity.mSearchSpotAdapter.getData().size() == 0 || activity.mSearchSpotAdapter.getData().size() % 20 != 0) {
            activity.mSearchSpotAdapter.loadMoreEnd();
        } else {
            activity.mSearchCurPage += 1;
            activity.mImpl.loadMoreSearchSpot(activity.mSelAreaId, activity.mEtSearch.getText().toString().trim(), String.valueOf(activity.mSearchCurPage));
        }

    }
}
