// Stand-in for the Baidu location SDK's LocationClient; no location device: fixes come from the system properties baidu.location.lat/lng (WGS-84).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static final float RADIUS = 10f;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            deliver();
            if (started && option.scanSpan > 0)
                handler.postDelayed(this, option.scanSpan);
        }
    };

    /**
     * The context is ignored in this stub, unlike the SDK, which uses it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener))
            listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /** A fix follows at once (also when already started), then one every scanSpan ms. */
    public void start() {
        started = true;
        handler.removeCallbacks(scan);
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(scan);
    }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started)
            return 1;
        handler.post(this::deliver);
        return 0;
    }

    private void deliver() {
        if (!started)
            return;
        LatLng ll = new LatLng(Double.parseDouble(System.getProperty("baidu.location.lat", "30.2467")),
                Double.parseDouble(System.getProperty("baidu.location.lng", "120.1486")));
        if ("bd09ll".equalsIgnoreCase(option.coorType))
            ll = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(ll).convert();
        BDLocation location = new BDLocation();
        location.setLatitude(ll.latitude);
        location.setLongitude(ll.longitude);
        // Every fix reports a fixed 10 m radius and openGps is ignored in this stub, unlike the
        // SDK, whose radius comes from the fix.
        location.setRadius(RADIUS);
        if (option.isNeedAddress)
            location.setAddrStr(String.format(Locale.US, "%.5f, %.5f", ll.latitude, ll.longitude));
        for (BDLocationListener listener : new ArrayList<>(listeners))
            listener.onReceiveLocation(location);
    }
}
