/*
 * Back-button handler for the check list: it starts the wallet screen anew and finishes the check
 * list, the same as onBackPressed there.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.content.Intent;
import android.view.View;

class BackToWalletListener implements View.OnClickListener {
    final CheckListActivity activity;

    BackToWalletListener(CheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getActivity(), MyWalletActivity.class));
        this.activity.finish();
    }
}
