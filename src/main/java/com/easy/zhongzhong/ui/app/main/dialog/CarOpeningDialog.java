/*
 * Supplies BaseDialog with an unlocking-in-progress icon and text and hides the retry button, so
 * the dialog only shows progress.
 */
package com.easy.zhongzhong.ui.app.main.dialog;

import android.app.Dialog;

import com.easy.zhongzhong.R;
import com.easy.zhongzhong.view.dialog.BaseDialog;

public class CarOpeningDialog extends BaseDialog {

    @Override
    public int setLogo() {
        return R.drawable.icon_openning_car;
    }

    @Override
    public String setWarmText() {
        return "正在开锁";
    }

    @Override
    public String setRetryText() {
        return "";
    }

    @Override
    public boolean setRetryVisible() {
        return false;
    }

    /**
     * Left empty because setRetryVisible returns false, so no retry button is shown.
     */
    @Override
    public void onRetryPress(Dialog dialog) {

    }

    @Override
    public void bindAction() {
        // The base binding runs first, and only then is the outer button hidden.
        super.bindAction();
        isOutBtnShow(false);
    }
}
