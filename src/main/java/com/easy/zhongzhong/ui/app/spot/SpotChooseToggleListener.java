/*
 * Toggles the area chooser from the spot header. History and search results are hidden first. An
 * open chooser is then collapsed along with its lists and empty view; a closed one is shown and
 * provinces are requested.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

import com.easy.zhongzhong.R;

class SpotChooseToggleListener implements View.OnClickListener {
    final SpotSearchActivity activity;

    SpotChooseToggleListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.rlHistory.setVisibility(View.GONE);
        activity.rvSearch.setVisibility(View.GONE);
        if (activity.llChoose.isShown()) {
            activity.emptyView.setVisibility(View.GONE);
            activity.llChoose.setVisibility(View.GONE);
            activity.rvSpot.setVisibility(View.INVISIBLE);
            activity.rvProvince.setVisibility(View.INVISIBLE);
            activity.mIvSpot.setImageResource(R.drawable.icon_triangle_expansion);
        } else {
            activity.llChoose.setVisibility(View.VISIBLE);
            // The contract arrow marks the open state, and the close path sets the expansion arrow
            // back.
            activity.mIvSpot.setImageResource(R.drawable.icon_triangle_contract);
            activity.mImpl.getProvince();
        }
    }
}
