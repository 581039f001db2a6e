/*
 * Starts taking a picture through PictureHelper.takePic for the host activity, passing false as
 * its second argument.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

import com.easy.appcontroller.utils.PictureHelper;

class TakePicListener implements View.OnClickListener {

    final RepairActivity activity;

    TakePicListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PictureHelper.takePic(activity.getActivity(), false);
    }
}
