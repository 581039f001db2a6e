/*
 * Handles the click on the dialog shown after publishing: it closes the dialog and opens the new
 * lease record in manager mode, using the recordId saved by publishGuideSucceed.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.app.Dialog;

import com.easy.zhongzhong.DialogClickListener;

class PublishDialogClickListener implements DialogClickListener {
    final PublishGuideActivity activity;

    PublishDialogClickListener(PublishGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(Dialog dialog) {
        activity.mPublishGuideDialog.dismiss();
        activity.startActivity(LeaseInfoActivity.getIntentByManager(activity.getActivity(), activity.recordId));
    }
}
