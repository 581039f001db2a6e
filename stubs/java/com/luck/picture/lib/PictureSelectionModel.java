// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the picker's settings. Picking a file with the
// system picker stands in for both the gallery and the camera; the look, crop and compress settings have
// nothing to act on and are accepted as they are.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

public final class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /**
     * Only switches multiple selection on or off for the system picker; it does not cap the number
     * of picks, unlike PictureSelector, which stops at the maximum.
     */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel theme(int themeStyleId) { return this; }

    public PictureSelectionModel minSelectNum(int minSelectNum) { return this; }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) { return this; }

    public PictureSelectionModel previewImage(boolean enable) { return this; }

    public PictureSelectionModel previewVideo(boolean enable) { return this; }

    public PictureSelectionModel enablePreviewAudio(boolean enable) { return this; }

    public PictureSelectionModel compressGrade(int grade) { return this; }

    public PictureSelectionModel isCamera(boolean isCamera) { return this; }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) { return this; }

    public PictureSelectionModel enableCrop(boolean enable) { return this; }

    public PictureSelectionModel compress(boolean compress) { return this; }

    public PictureSelectionModel compressMode(int mode) { return this; }

    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel hideBottomControls(boolean hide) { return this; }

    public PictureSelectionModel isGif(boolean isGif) { return this; }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) { return this; }

    public PictureSelectionModel circleDimmedLayer(boolean enable) { return this; }

    public PictureSelectionModel showCropFrame(boolean show) { return this; }

    public PictureSelectionModel showCropGrid(boolean show) { return this; }

    public PictureSelectionModel openClickSound(boolean open) { return this; }

    /** Opens the system file picker; the answer comes back to the activity's onActivityResult. */
    public void forResult(int requestCode) {
        // Any type other than ofVideo, ofAll included, asks for images only here, whereas
        // PictureSelector's ofAll lists both images and videos.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE && maxSelectNum > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
