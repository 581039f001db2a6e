/*
 * Opens PictureSelector's preview of the selected pictures, starting at the first one.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

import com.luck.picture.lib.PictureSelector;

class PreviewPicListener implements View.OnClickListener {

    final RepairActivity activity;

    PreviewPicListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With an empty selection there is no index 0 to start from, so no preview opens.
        if (activity.mSelectList.size() == 0) {
            return;
        }
        PictureSelector.create(activity.getActivity()).externalPicturePreview(0, activity.mSelectList);
    }
}
