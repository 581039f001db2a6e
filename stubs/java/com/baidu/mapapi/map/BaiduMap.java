// Stand-in for the Baidu map SDK's BaiduMap: keeps overlays, map status, listeners and my-location data; a Web-Mercator projection places them on the MapView.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private static final long ANIMATION_MS = 300;
    private final MapView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f, 0f);
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapTouchListener touchListener;
    private boolean myLocationEnabled, destroyed;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private float downX, downY;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void clear() {
        for (Overlay overlay : overlays)
            overlay.map = null;
        overlays.clear();
        view.invalidate();
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
        view.invalidate();
    }

    /** Host access: the overlays now on the map, in the order they were added. */
    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    /** Host access: a tap on the marker; returns what the marker-click listener returns. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    /** Host access: a tap on empty map at the given point. */
    public void performMapClick(LatLng latLng) {
        if (mapClickListener != null)
            mapClickListener.onMapClick(latLng);
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapStatus(MapStatusUpdate update) {
        move(update, 0);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        move(update, ANIMATION_MS);
    }

    // The change starts at once; change and finish follow on the main looper when the (animated) move ends.
    private void move(MapStatusUpdate update, long duration) {
        final MapStatus next = update.apply(status, view.getWidth(), view.getHeight(), density());
        if (statusChangeListener != null)
            statusChangeListener.onMapStatusChangeStart(status);
        status = next;
        view.invalidate();
        // The status jumps to its end at once, and onMapStatusChange fires a single time after the
        // delay. This is unlike the SDK, which reports the status as it changes during an
        // animation.
        handler.postDelayed(() -> {
            if (!destroyed && statusChangeListener != null) {
                statusChangeListener.onMapStatusChange(next);
                statusChangeListener.onMapStatusChangeFinish(next);
            }
        }, duration);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        view.invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        view.invalidate();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Only a press and release within 10 dp counts, as a tap. A drag neither pans nor zooms the
     * map in this stub, unlike the SDK, whose gestures move it.
     */
    void onTouch(MotionEvent event) {
        if (touchListener != null)
            touchListener.onTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 10 * density()) {
            tap(event.getX(), event.getY());
        }
    }

    // The topmost marker under the point gets the tap; otherwise the map itself does.
    private void tap(float x, float y) {
        List<Overlay> drawn = byZIndex();
        for (int i = drawn.size() - 1; i >= 0; i--) {
            Overlay overlay = drawn.get(i);
            if (overlay instanceof Marker && markerClickListener != null && overlay.hit(x, y, this)) {
                markerClickListener.onMarkerClick((Marker) overlay);
                return;
            }
        }
        // A tap away from markers always goes to onMapClick, and onMapPoiClick is never called in
        // this stub, unlike the SDK, which reports taps on map points of interest through it.
        performMapClick(fromScreen(x, y));
    }

    void draw(Canvas canvas) {
        for (Overlay overlay : byZIndex())
            overlay.draw(canvas, this);
        if (!myLocationEnabled || myLocationData == null)
            return;
        MyLocationConfiguration conf = myLocationConfiguration != null ? myLocationConfiguration
                : new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
        PointF p = toScreen(new LatLng(myLocationData.latitude, myLocationData.longitude));
        double metresPerPixel = 40075016.686 * Math.cos(Math.toRadians(myLocationData.latitude)) / worldSize();
        float radius = (float) (myLocationData.accuracy / metresPerPixel);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(conf.accuracyCircleFillColor);
        canvas.drawCircle(p.x, p.y, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(conf.accuracyCircleStrokeColor);
        canvas.drawCircle(p.x, p.y, radius, paint);
        Bitmap icon = conf.customMarker != null ? conf.customMarker.bitmap : null;
        if (icon == null || icon.isRecycled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF3D8BFF);
            canvas.drawCircle(p.x, p.y, 6 * density(), paint);
            return;
        }
        canvas.save();
        if (conf.enableDirection)
            canvas.rotate(myLocationData.direction, p.x, p.y);
        canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
        canvas.restore();
    }

    private List<Overlay> byZIndex() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, (a, b) -> Integer.compare(a.zIndex, b.zIndex));
        return sorted;
    }

    // Web-Mercator: x and y of the whole world in 0..1, scaled to 256 dp at zoom 0.
    static double mercatorX(double lng) {
        return (lng + 180) / 360;
    }

    static double mercatorY(double lat) {
        double sin = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double worldSize() {
        return 256 * density() * Math.pow(2, status.zoom);
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    PointF toScreen(LatLng p) {
        double size = worldSize();
        return new PointF((float) ((mercatorX(p.longitude) - mercatorX(status.target.longitude)) * size + view.getWidth() / 2f),
                (float) ((mercatorY(p.latitude) - mercatorY(status.target.latitude)) * size + view.getHeight() / 2f));
    }

    private LatLng fromScreen(float x, float y) {
        double size = worldSize();
        double mx = mercatorX(status.target.longitude) + (x - view.getWidth() / 2f) / size;
        double my = mercatorY(status.target.latitude) + (y - view.getHeight() / 2f) / size;
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * my)))), mx * 360 - 180);
    }
}
