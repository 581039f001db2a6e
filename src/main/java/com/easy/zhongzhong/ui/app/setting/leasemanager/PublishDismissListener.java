/*
 * When the publish dialog is dismissed, the publish screen ends with RESULT_OK, which makes
 * LeaseManagerActivity reload its list from the first page.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.app.Activity;

import com.easy.zhongzhong.DismissListener;

class PublishDismissListener implements DismissListener {
    final PublishGuideActivity activity;

    PublishDismissListener(PublishGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
