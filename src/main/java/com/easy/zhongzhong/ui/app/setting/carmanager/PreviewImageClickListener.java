/*
 * Click handler that previews the bike's photo full screen. It joins the API base URL with the
 * bike's relative image path and wraps the result in a single media item for the picture
 * selector's preview.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;

import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

class PreviewImageClickListener implements View.OnClickListener {

    final CarInfoActivity activity;

    PreviewImageClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // With no bike or no image path there is nothing to preview.
        if (activity.bikeBean == null || StringUtils.isEmpty(activity.bikeBean.getImgUrl()))
            return;
        String realUrl = ApiUrls.RootApi.baseUrl + activity.bikeBean.getImgUrl();
        LocalMedia mMedia = new LocalMedia();
        mMedia.setChecked(true);
        mMedia.setCompressed(false);
        mMedia.setCut(false);
        // The same remote URL fills both the compress path and the path.
        mMedia.setCompressPath(realUrl);
        mMedia.setCutPath(null);
        mMedia.setPath(realUrl);
        mMedia.setPictureType("image/JPEG");
        mMedia.setMimeType(1);
        // Position 0 matches the preview start index passed below.
        mMedia.setPosition(0);
        List<LocalMedia> mediaList = new ArrayList<>();
        mediaList.add(mMedia);
        PictureSelector.create(activity.getActivity())
                .externalPicturePreview(0, mediaList);
    }
}
