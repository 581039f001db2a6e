/*
 * Starts RepairQRActivity for a result under REQUEST_CODE_CAR_NUM_QR; RepairQRActivity.getCarNum
 * reads the plate from the returned intent.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.content.Intent;
import android.view.View;

class ScanQrListener implements View.OnClickListener {

    final RepairActivity activity;

    ScanQrListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivityForResult(new Intent(activity.getActivity(), RepairQRActivity.class), RepairActivity.REQUEST_CODE_CAR_NUM_QR);
    }
}
