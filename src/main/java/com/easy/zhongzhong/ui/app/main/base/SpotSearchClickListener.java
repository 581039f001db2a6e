/*
 * Opens SpotSearchActivity seeded with the controller's current address and waits for its result
 * under REQUEST_CODE_SEARCH, which the controller uses to route that result.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.view.View;

import com.easy.zhongzhong.ui.app.spot.SpotSearchActivity;

class SpotSearchClickListener implements View.OnClickListener {
    final BaseMainMapUIController controller;

    SpotSearchClickListener(BaseMainMapUIController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.startActivityForResult(
                SpotSearchActivity.getSpotSearchIntent(controller.getActivity(), controller.mCurrentAddr),
                BaseMainMapUIController.REQUEST_CODE_SEARCH);
    }
}
