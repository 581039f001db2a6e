/*
 * Confirm handler for the end-ride dialog. It closes the activity's close-check dialog and asks
 * the main presenter to end the current ride.
 */
package com.easy.zhongzhong.ui.app.main;

import android.app.Dialog;

import com.easy.appcontroller.global.GlobalVar;
import com.easy.zhongzhong.DialogClickListener;
import com.easy.zhongzhong.StringUtils;

class EndBikeDialogListener implements DialogClickListener {
    final MainActivity activity;
    EndBikeDialogListener(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(Dialog dialog) {
        // The activity's dialog field is dismissed here, not the dialog passed in.
        activity.mCarCheckCloseDialog.dismiss();
        // Without a bike id no end request is sent; the dialog still closes.
        if (!StringUtils.isEmpty(GlobalVar.getUserInfo().getBikeId()))
            activity.mMainImpl.endUseBike(
                    GlobalVar.getUserInfo().getBikeId(),
                    GlobalVar.getUserInfo().getAppUserId());
    }
}
