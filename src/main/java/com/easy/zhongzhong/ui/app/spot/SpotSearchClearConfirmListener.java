/*
 * Runs when the positive button of the clear-history dialog is pressed. It wipes both the stored
 * and the shown history on the activity, reached through the click listener that opened the
 * dialog.
 */
package com.easy.zhongzhong.ui.app.spot;

import android.support.annotation.NonNull;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class SpotSearchClearConfirmListener implements MaterialDialog.SingleButtonCallback {
    final SpotSearchClearHistoryListener clickOwner;

    SpotSearchClearConfirmListener(SpotSearchClearHistoryListener clickOwner) {
        this.clickOwner = clickOwner;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The in-memory list is cleared as well; otherwise onPause would write its records back
        // under the history keys.
        clickOwner.searchActivity.mPrefer.removeAll();
        //清空记录列表
        clickOwner.searchActivity.linkedList.clear();
        // The adapter's own data list is emptied in place and then redrawn, rather than the
        // adapter being given a new list.
        clickOwner.searchActivity.mSpotHistoryAdapter.getData().clear();
        clickOwner.searchActivity.mSpotHistoryAdapter.notifyDataSetChanged();
        clickOwner.searchActivity.clearHistoryBtn.setVisibility(View.GONE);
    }
}
