/*
 * Supplies BaseDialog with a success icon and message and a visible action button labelled for
 * viewing vehicle status. A press on that button goes to the listener from setClickListener.
 */
package com.easy.zhongzhong.ui.app.main.dialog;

import android.app.Dialog;

import com.easy.zhongzhong.DialogClickListener;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.view.dialog.BaseDialog;

public class PublishGuideDialog extends BaseDialog {

    private DialogClickListener mClickListener;

    public void setClickListener(DialogClickListener clickListener) {
        mClickListener = clickListener;
    }

    @Override
    public int setLogo() {
        return R.drawable.icon_car_close;
    }

    @Override
    public String setWarmText() {
        return "配车成功！";
    }

    @Override
    public String setRetryText() {
        return "车辆动态查看";
    }

    @Override
    public boolean setRetryVisible() {
        return true;
    }

    @Override
    public void onRetryPress(Dialog dialog) {
        // With no listener set, the press is ignored.
        if (mClickListener != null) {
            mClickListener.onClick(dialog);
        }
    }

    @Override
    public void onDestroy() {
        // After the base teardown, the dismiss listener inherited from BaseDialog is told the
        // dialog is gone; nothing is notified when it is unset.
        super.onDestroy();
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}
