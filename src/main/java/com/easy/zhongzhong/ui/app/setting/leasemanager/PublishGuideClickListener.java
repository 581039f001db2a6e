/*
 * Opens the publish screen for the current area and waits for its result under
 * REQUEST_PUBLISH_GUIDE, so a successful publish refreshes LeaseManagerActivity's list.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

class PublishGuideClickListener implements View.OnClickListener {
    final LeaseManagerActivity activity;

    PublishGuideClickListener(LeaseManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(PublishGuideActivity.getPublishGuideIntent(activity.getActivity(), activity.area.getScenicAreaId()), LeaseManagerActivity.REQUEST_PUBLISH_GUIDE);
    }

}
