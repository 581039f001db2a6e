// Stand-in for the Baidu map SDK's MyLocationConfiguration: how the my-location layer is drawn.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final BitmapDescriptor customMarker;
    public int accuracyCircleFillColor = 0x303D8BFF;
    public int accuracyCircleStrokeColor = 0xFF3D8BFF;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
