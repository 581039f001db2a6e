package com.easy.zhongzhong.ui.app.main.base;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

/**
 * Puts the address found for the tapped car's position on the car card. A failed lookup clears the
 * address, so the card never shows the previous car's address.
 */
class ReverseGeoCodeListener implements OnGetGeoCoderResultListener {

    final MarkerClickListener listener;

    ReverseGeoCodeListener(MarkerClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        listener.activity.mMncvCar.setCarAddress(result == null ? null : result.getAddress());
    }
}
