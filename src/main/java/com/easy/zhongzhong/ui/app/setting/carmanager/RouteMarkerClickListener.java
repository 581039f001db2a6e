/*
 * Marker tap handler for the car location screen. It reads the marker's extra bundle and, for bike
 * or point markers, asks whether to show a route there, planning the route on confirmation.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.easy.zhongzhong.StringUtils;

/**
 * 地理位置点 点击事件
 */
class RouteMarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final CarLocationActivity activity;

    RouteMarkerClickListener(CarLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        //拿到传过来的信息

        Bundle bundle = marker.getExtraInfo();
        int type = bundle.getInt("type", -1);
        String title = bundle.getString("name", "");
        LatLng latLng = bundle.getParcelable("ll");
        // Markers without a type or a position are consumed without a dialog.
        if (type == -1 || latLng == null) {
            return true;
        }
        // Types 0 and 1 replace the title with a fixed bike-location label, type 2 keeps the
        // bundle's name, and any other type blanks it.
        switch (type) {
            case 0:
            case 1:
                //当前单车 设置 当前单车位置
                title = "\"该车辆位置\"";
                break;
            case 2:
                //当前网点
                break;

            default:
                title = "";
                break;
        }
        // A blank title, including a type 2 marker with no name, ends the handling here.
        if (StringUtils.isEmpty(title)) {
            return true;
        }
        new MaterialDialog.Builder(activity.getActivity())
                .title("路线规划")
                .content("确定显示到" + title + "的路线?")
                .cancelable(false)
                .positiveText("现在就出发").negativeText("取消")
                .onPositive(new PlanRouteDialogListener(this,latLng))
                .show();
        return true;
    }

}
