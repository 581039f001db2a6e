// Stand-in for the Baidu map SDK's Polyline: a line through points, drawn by the MapView.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Points, width and colour are fixed when the line is made; the Baidu SDK's Polyline has setters
 * that change them afterwards.
 */
public final class Polyline extends Overlay {
    private final List<LatLng> points;
    private final int width, color;
    private final boolean dotted;

    Polyline(PolylineOptions options) {
        super(options.zIndex, null);
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
        dotted = options.dottedLine;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    @Override
    void draw(Canvas canvas, BaiduMap map) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
        paint.setColor(color);
        if (dotted)
            paint.setPathEffect(new DashPathEffect(new float[]{width * 2f, width * 2f}, 0));
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            PointF p = map.toScreen(points.get(i));
            if (i == 0)
                path.moveTo(p.x, p.y);
            else
                path.lineTo(p.x, p.y);
        }
        canvas.drawPath(path, paint);
    }
}
