/*
 * Handles taps on the markers drawn by drawPoint, reading the type, texts and position from each
 * marker's extras. A car (type 0 or 1) fills the car view with walk time, distance and area price
 * measured from locData, then toggles that view and starts a reverse geocode of the car's
 * position. A spot (type 2) closes the car view, centres the map on the spot and shows the spot
 * view. Other types redraw the map, reset the views and show a toast.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.MapUtils;
import com.easy.zhongzhong.StringUtils;
import com.easy.zhongzhong.bean.AreaBean;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;

/**
 * 定义覆盖物的点击监听事件
 *
 */
class MarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final BaseMapControllerActivity activity;

    MarkerClickListener(BaseMapControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMarkerClick(final Marker marker) {
        Bundle bundle = marker.getExtraInfo();
        int type = bundle.getInt("type", -1);
        String name = bundle.getString("name", "");
        String info = bundle.getString("info", "");
        String pic = bundle.getString("pic", "");
        String areaId = bundle.getString("areaId", "");
        String richInfo = bundle.getString("richInfo", "");
        LatLng ll = bundle.getParcelable("ll");

        // A marker without a type or position is consumed with no change to the views.
        if (type == -1 || ll == null) {
            return true;
        }

        switch (type) {
            case 0:
            case 1:
                activity.mMncvSpot.setVisibility(View.GONE);
                activity.mMncvCar.setCarLL(ll);
                // All distances and walk times are measured from the latitude and longitude held
                // in locData.
                activity.mMncvCar.setMyLL(new LatLng(activity.locData.latitude,
                        activity.locData.longitude));
                activity.mMncvCar.setCastTime(MapUtils.getWalkTime(new LatLng(activity.locData.latitude,
                        activity.locData.longitude), ll));
                activity.mMncvCar.setDistance(MapUtils.autoFormatDistance(new LatLng(activity.locData.latitude,
                        activity.locData.longitude), ll));
                // A price is looked up only when areas are loaded and the marker has an area id.
                // Otherwise, or when no loaded area matches, "--" is shown.
                activity.mMncvCar.setMoney("--");
                if (activity.mBikeAreas != null && !StringUtils.isEmpty(areaId)) {
                    // The first area whose scenic area id equals the marker's areaId sets the
                    // price; later matches are not checked.
                    for (int i = 0; i < activity.mBikeAreas.size(); i++) {
                        AreaBean item = activity.mBikeAreas.get(i);
                        if (areaId.equals(item.getScenicAreaId())) {
                            activity.mMncvCar.setMoney(item.getUnitPrice() + "");
                            break;
                        }
                    }
                } else {
                    activity.mMncvCar.setMoney("--");
                }

                // The current flag is passed in and the returned state replaces it, so the car
                // view state follows each car tap.
                activity.isShowNevagationView = MapViewUtils.toggleNavigationView(activity.getActivity(),
                        activity.mMncvCar, activity.mMncvMapController, activity.isShowNevagationView);
                // The listener is set before the request, so the geocode result reaches a
                // ReverseGeoCodeListener built for this click.
                activity.mGeoSearch.setOnGetGeoCodeResultListener(new ReverseGeoCodeListener(this));
                activity.mGeoSearch.reverseGeoCode(new ReverseGeoCodeOption().location(ll));
                activity.isMarketClick = true;
                break;
            // 景区模式点体
            case 2:
                activity.isShowNevagationView = MapViewUtils.toggleNavigationView(activity.getActivity(),
                        activity.mMncvCar, activity.mMncvMapController, true);
                activity.mMncvSpot.setVisibility(View.GONE);
                // The map is centred on the spot at zoom level 18 with animation, and the
                // centre-location icon is hidden while the spot view shows.
                MapViewUtils.moveMapCentreByAnim(activity.mBaiduMap, ll, 18.0F);
                activity.mIvCurrenLocation.setVisibility(View.GONE);
                activity.mMncvSpot.setSpotAddress(name);
                activity.mMncvSpot.setSpotInfo(info);
                activity.mMncvSpot.setSpotImage(pic);
                activity.mMncvSpot.setSpotLL(ll);
                activity.mMncvSpot.setMyLL(new LatLng(activity.locData.latitude,
                        activity.locData.longitude));
                activity.mMncvSpot.setRichInfo(richInfo);
                activity.mMncvSpot.setVisibility(View.VISIBLE);

                activity.isMarketClick = true;
                break;
            default:
                // An unknown type leaves the map as drawPoint renders it, with both info views
                // closed. The toast says the icon type is not supported.
                activity.drawPoint();
                activity.isShowNevagationView = MapViewUtils.toggleNavigationView(activity.getActivity(),
                        activity.mMncvCar, activity.mMncvMapController, true);
                activity.mMncvSpot.setVisibility(View.GONE);
                activity.mIvCurrenLocation.setVisibility(View.VISIBLE);
                ToastUtils.makeText("暂不支持图标类型");
                activity.isMarketClick = false;
                break;
        }
        // 根据信息视图是否显示更新点击状态
        activity.isMarketClick = activity.isShowNevagationView || activity.mMncvSpot.getVisibility() == View.VISIBLE;
        // The recomputation above overrides the isMarketClick values set in each case. Every path
        // returns true, so a tap is always treated as handled.
        return true;
    }
}
