/*
 * Opens SpotDetailActivity for the tapped row of SpotListActivity and passes it that spot's name
 * and description.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.bean.SpotBean;

class SpotListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final SpotListActivity listActivity;

    SpotListItemClickListener(SpotListActivity listActivity) {
        this.listActivity = listActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A null entry at this position does nothing, so no detail screen opens.
        SpotBean data = listActivity.mAdapter.getData().get(position);
        if (data != null)
            listActivity.startActivity(SpotDetailActivity.getSpotDetailIntent(listActivity.getActivity(),data.getScenicSpotName(),data.getScenicSpotDesc()));
    }
}
