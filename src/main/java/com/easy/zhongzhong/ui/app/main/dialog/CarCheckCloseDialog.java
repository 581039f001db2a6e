/*
 * Supplies BaseDialog with the icon, a warning asking the user to make sure the bike is locked,
 * and a visible retry button. A retry press is passed on to the listener given to
 * setClickListener.
 */
package com.easy.zhongzhong.ui.app.main.dialog;

import android.app.Dialog;

import com.easy.zhongzhong.DialogClickListener;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.view.dialog.BaseDialog;

public class CarCheckCloseDialog extends BaseDialog {

    private DialogClickListener mClickListener;

    public void setClickListener(DialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public int setLogo() {
        return R.drawable.icon_warm_unlock;
    }

    @Override
    public String setWarmText() {
        return "请确保单车已上锁后重试";
    }

    @Override
    public String setRetryText() {
        return "重试";
    }

    @Override
    public boolean setRetryVisible() {
        return true;
    }

    @Override
    public void onRetryPress(Dialog dialog) {
        // If setClickListener was never called, a retry press does nothing instead of failing.
        if (mClickListener != null) {
            mClickListener.onClick(dialog);
        }
    }
}
