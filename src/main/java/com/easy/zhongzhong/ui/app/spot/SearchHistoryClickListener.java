/*
 * Reruns a past search when a history row is tapped.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SearchHistoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SpotSearchActivity activity;

    SearchHistoryClickListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each history entry holds an area id and a keyword joined by a comma. For example,
        // "12,lake" restores area 12 and fills the search box with "lake".
        String[] split = activity.mSpotHistoryAdapter.getData().get(position).split(",");
        activity.mSelAreaId = split[0];
        activity.mEtSearch.setText(split[1]);
        activity.mImpl.getSearchSpot(split[0], split[1]);
    }
}
