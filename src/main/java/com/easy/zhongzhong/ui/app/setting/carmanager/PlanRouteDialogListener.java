/*
 * Confirm button of the route dialog. It asks the car location screen to plan a route from its
 * stored current latitude and longitude to the marker position captured when the dialog was built.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.model.LatLng;

/**
 * 规划路线
 */
class PlanRouteDialogListener implements MaterialDialog.SingleButtonCallback {

    final RouteMarkerClickListener outer;

    final LatLng point;

    PlanRouteDialogListener(RouteMarkerClickListener outer, LatLng point) {
        this.outer = outer;
        this.point = point;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        outer.activity.planRouter(new LatLng(outer.activity.mCurrentLat, outer.activity.mCurrentLon), point);
    }
}
