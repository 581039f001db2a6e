// Stand-in for the Baidu map SDK's Marker: an icon at a position, drawn by the MapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.RectF;

import com.baidu.mapapi.model.LatLng;

/**
 * Position, icon, anchor and rotation are fixed when the marker is made; the Baidu SDK's Marker
 * has setters that change them afterwards.
 */
public final class Marker extends Overlay {
    private final LatLng position;
    private final BitmapDescriptor icon;
    private final float anchorX, anchorY, rotate;

    Marker(MarkerOptions options) {
        super(options.zIndex, options.extraInfo);
        position = options.position;
        icon = options.icon;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
        rotate = options.rotate;
    }

    public LatLng getPosition() {
        return position;
    }

    private RectF bounds(Bitmap bitmap, PointF p) {
        float left = p.x - anchorX * bitmap.getWidth(), top = p.y - anchorY * bitmap.getHeight();
        return new RectF(left, top, left + bitmap.getWidth(), top + bitmap.getHeight());
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        Bitmap bitmap = icon.bitmap;
        if (bitmap == null || bitmap.isRecycled())
            return;
        PointF p = map.toScreen(position);
        canvas.save();
        canvas.rotate(-rotate, p.x, p.y);
        canvas.drawBitmap(bitmap, null, bounds(bitmap, p), null);
        canvas.restore();
    }

    @Override
    boolean hit(float x, float y, BaiduMap map) {
        Bitmap bitmap = icon.bitmap;
        return bitmap != null && !bitmap.isRecycled() && bounds(bitmap, map.toScreen(position)).contains(x, y);
    }
}
