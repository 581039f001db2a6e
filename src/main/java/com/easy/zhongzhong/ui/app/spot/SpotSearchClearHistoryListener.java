/*
 * Asks for confirmation before clearing search history: a tap on the clear button opens a dialog,
 * and only its positive button runs SpotSearchClearConfirmListener.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.DebouncedClickListener;

class SpotSearchClearHistoryListener extends DebouncedClickListener {
    /**
     * Package-visible so the confirm callback can reach the activity's history state.
     */
    final SpotSearchActivity searchActivity;

    SpotSearchClearHistoryListener(SpotSearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onSubClick(View v) {
        new MaterialDialog.Builder(searchActivity.getActivity())
                .content("确定清空历史记录？")
                .negativeText("取消")
                .positiveText("确定")
                .onPositive(new SpotSearchClearConfirmListener(this)).show();
    }
}
