/*
 * Closes the search screen when the back image is tapped; finishing leads to onPause, which saves
 * the search history.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

class SpotSearchBackClickListener implements View.OnClickListener {
    final SpotSearchActivity searchActivity;

    SpotSearchBackClickListener(SpotSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        searchActivity.finish();
    }
}
