// Stand-in for the Baidu search SDK's GeoCoder; the geocode server is not rebuilt: a reverse geocode answers, on the main looper, with the coordinates as the address text.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** The result goes to the listener set when it arrives. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null || option.location == null)
            return false;
        final LatLng ll = option.location;
        handler.post(() -> {
            if (!destroyed && listener != null)
                listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(ll,
                        String.format(Locale.US, "%.5f, %.5f", ll.latitude, ll.longitude)));
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
