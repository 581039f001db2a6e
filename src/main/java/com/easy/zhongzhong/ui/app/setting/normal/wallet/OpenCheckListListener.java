/*
 * Toolbar right-button handler that opens the check list over the wallet screen and leaves the
 * wallet screen in place.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.content.Intent;
import android.view.View;

class OpenCheckListListener implements View.OnClickListener {
    final MyWalletActivity activity;

    OpenCheckListListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.startActivity(new Intent(this.activity.getActivity(), CheckListActivity.class));
    }
}
