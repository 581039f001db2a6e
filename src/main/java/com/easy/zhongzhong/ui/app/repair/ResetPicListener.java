/*
 * Undoes a picture choice: shows the add-picture button again, hides the picture panel, and
 * empties the local path, uploaded URL and selection list, so the next submit sends an empty image
 * address.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

/**
 * 重置图片点击事件
 */
class ResetPicListener implements View.OnClickListener {
    final RepairActivity activity;

    ResetPicListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.mIvAddPic.setVisibility(View.VISIBLE);
        activity.mRlRepairPic.setVisibility(View.GONE);
        activity.mUploadPicUrl = "";
        activity.mSelectImgPath = "";
        activity.mSelectList.clear();
    }
}
