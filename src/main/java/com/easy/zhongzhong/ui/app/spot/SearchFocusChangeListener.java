/*
 * When the search box gains focus, hides the empty view. If the area chooser is open, it also
 * collapses the chooser, hides both its lists and resets the arrow icon. Losing focus changes
 * nothing.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

import com.easy.zhongzhong.R;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    final SpotSearchActivity activity;

    SearchFocusChangeListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.emptyView.setVisibility(View.GONE);
            if (activity.llChoose.isShown()) {
                activity.llChoose.setVisibility(View.GONE);
                activity.rvSpot.setVisibility(View.INVISIBLE);
                activity.rvProvince.setVisibility(View.INVISIBLE);
                activity.mIvSpot.setImageResource(R.drawable.icon_triangle_expansion);
            }
        }

    }
}
