/*
 * Returns the tapped search result to the calling screen. It saves search history, puts the item
 * in the intent under RESULT_BEAN, sets RESULT_OK and finishes.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class SpotSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final SpotSearchActivity activity;

    SpotSelectListener(SpotSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // History is saved before finishing, so a selection is recorded just like a keyboard
        // search.
        activity.saveData2sp();
        Intent intent = new Intent();
        intent.putExtra(SpotSearchActivity.RESULT_BEAN, activity.mSearchSpotAdapter.getData().get(position));
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
