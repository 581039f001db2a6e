// Stand-in for the Baidu map SDK's Overlay: something BaiduMap keeps and draws (a Marker or a Polyline).
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;

public abstract class Overlay {
    final int zIndex;
    final Bundle extraInfo;
    BaiduMap map;

    Overlay(int zIndex, Bundle extraInfo) {
        this.zIndex = zIndex;
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (map != null)
            map.removeOverlay(this);
    }

    abstract void draw(Canvas canvas, BaiduMap map);

    boolean hit(float x, float y, BaiduMap map) {
        return false;
    }
}
