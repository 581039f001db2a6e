package com.easy.zhongzhong;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the route overlays: a subclass supplies the options, this puts them on the map, keeps
 * the overlays it added in overlayList and fits the map to their markers.
 */
public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener, BaiduMap.OnPolylineClickListener {

    BaiduMap mBaiduMap;
    List<Overlay> overlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * @return the options to draw, or null when there is nothing to draw
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        List<OverlayOptions> options = getOverlayOptions();
        if (options == null) {
            return;
        }
        for (OverlayOptions option : options) {
            overlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    /**
     * Moves the map so that every marker added by addToMap is in view. Does nothing without
     * markers.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay overlay : overlayList) {
            if (overlay instanceof Marker) {
                builder.include(((Marker) overlay).getPosition());
            }
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }
}
