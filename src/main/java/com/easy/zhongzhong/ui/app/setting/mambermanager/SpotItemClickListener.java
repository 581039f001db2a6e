/*
 * Passes a tap on a spot list item to the activity's onSpotClick, with the area bean at that
 * position in the adapter's data, so each subclass picks what opens.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SpotItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BaseManagerSpotActivity activity;

    SpotItemClickListener(BaseManagerSpotActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position)
    {
        // The position indexes the adapter's current data.
        activity.onSpotClick(activity.mSpotAdapter.getData().get(position));
    }
}
