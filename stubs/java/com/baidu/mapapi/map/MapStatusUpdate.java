// Stand-in for the Baidu map SDK's MapStatusUpdate: a change of centre/zoom/tilt, or a fit to bounds, applied by BaiduMap.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 21f;
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    MapStatus apply(MapStatus current, int width, int height, float density) {
        LatLng target = current.target;
        float zoom = current.zoom, overlook = current.overlook;
        if (status != null) {
            if (status.target != null)
                target = status.target;
            if (!Float.isNaN(status.zoom))
                zoom = status.zoom;
            if (!Float.isNaN(status.overlook))
                overlook = status.overlook;
        }
        if (bounds != null) {
            target = bounds.getCenter();
            zoom = fitZoom(width, height, density, zoom);
        }
        return new MapStatus(target, Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom)), overlook);
    }

    // The largest zoom at which the bounds fill at most 80% of the view.
    private float fitZoom(int width, int height, float density, float current) {
        if (width <= 0 || height <= 0)
            return current;
        double dx = BaiduMap.mercatorX(bounds.northeast.longitude) - BaiduMap.mercatorX(bounds.southwest.longitude);
        double dy = BaiduMap.mercatorY(bounds.southwest.latitude) - BaiduMap.mercatorY(bounds.northeast.latitude);
        double zx = dx > 0 ? log2(width * 0.8 / (dx * 256 * density)) : MAX_ZOOM;
        double zy = dy > 0 ? log2(height * 0.8 / (dy * 256 * density)) : MAX_ZOOM;
        return (float) Math.min(zx, zy);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }
}
