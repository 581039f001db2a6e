/*
 * Pages the spot list of the chosen province.
 */
package com.easy.zhongzhong.ui.app.spot;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SpotLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
    final SpotSearchActivity activity;

    SpotLoadMoreListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMoreRequested() {
        // This follows the search list's rule. A non-empty count that is a multiple of 20 fetches
        // page mSpotCurPage+1 for provinceId; a count such as 0 or 13 ends loading.
        if (activity.mSpotAdapter.getData().size() == 0 || activity.mSpotAdapter.getData().size() % 20 != 0) {
            activity.mSpotAdapter.loadMoreEnd();
        } else {
            activity.mSpotCurPage += 1;
            activity.mImpl.loadMoreSpot(activity.provinceId, String.valueOf(activity.mSpotCurPage));
        }

    }
}
