/*
 * Connects the map control bar to the car location screen. The open button launches the QR screen,
 * the toggle switches which points are drawn, and relocate redraws and restarts location; the
 * other buttons do nothing.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.content.Intent;

import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.main.view.MainMapControllerView;
import com.easy.zhongzhong.ui.app.setting.carmanager.qr.CarManagerQRActivity;

class MapControllerListener implements MainMapControllerView.ControllerEventListener {

    final CarLocationActivity activity;

    MapControllerListener(CarLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOpenUseClick() {
        Intent intent = new Intent(activity.getActivity(), CarManagerQRActivity.class);
        activity.startActivity(intent);
        // Slides the QR screen in and out from the bottom.
        activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);

    }

    @Override
    public void onCarListClick() {

    }

    @Override
    public void onSpotListClick() {

    }

    @Override
    public void onRepairClick() {

    }

    @Override
    public void onCloseUseClick() {

    }

    @Override
    public void onToggleClick(int status) {
        // A status of -1 is ignored, so the current map status and the drawn points stay as they
        // are.
        if (status == -1)
            return;
        activity.mCurrentMapStatus = status;
        activity.drawPoint();
    }

    @Override
    public void onRelocalClick() {
        activity.drawPoint();
        // Both flags are set before the location client restarts, so the fix that follows sees
        // them set.
        activity.isFirstLoc = true;
        activity.showMyLocation = true;
        activity.mLocClient.start();
    }
}
