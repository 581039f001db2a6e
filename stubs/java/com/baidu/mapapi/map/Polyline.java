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

    // Within half the line width (at least 10 dp) of one of its segments.
    @Override
    boolean hit(float x, float y, BaiduMap map) {
        float reach = Math.max(width / 2f, 10 * map.density());
        for (int i = 1; i < points.size(); i++) {
            PointF a = map.toScreen(points.get(i - 1)), b = map.toScreen(points.get(i));
            float dx = b.x - a.x, dy = b.y - a.y, len2 = dx * dx + dy * dy;
            float t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len2));
            if (Math.hypot(x - (a.x + t * dx), y - (a.y + t * dy)) <= reach)
                return true;
        }
        return false;
    }
}
