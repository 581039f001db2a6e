/*
 * Wraps one Baidu LocationClient as a process-wide singleton: newInstence builds it once,
 * getInstence returns it, and the other methods forward start, stop, single requests and listener
 * registration to that client.
 */
package com.easy.zhongzhong;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {
    private LocationClient client;
    private static LocationHelper instance;

    /**
     * Only the first call's context is used; later calls return the existing instance, and
     * getInstence returns null until this has run.
     */
    public static LocationHelper newInstence(Context context) {
        if (instance == null)
            instance = new LocationHelper(context);
        return instance;
    }

    public static LocationHelper getInstence() {
        return instance;
    }

    private LocationHelper(Context context) {
        // Asks for GPS, bd09ll coordinates, an address, and a 1000 ms interval between fixes.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(1000);
        option.setIsNeedAddress(true);
        client = new LocationClient(context);
        client.setLocOption(option);
    }

    public int requestLocation() {
        if (client != null)
            return client.requestLocation();
        return -1;
    }

    public void start() {
        if (client != null)
            client.start();
    }

    public void stop() {
        if (client != null)
            client.stop();
    }

    public void registerListener(BDLocationListener listener) {
        if (client != null)
            client.registerLocationListener(listener);
    }

    public void unRegisterListener(BDLocationListener listener) {
        if (client != null)
            client.unRegisterLocationListener(listener);
    }
}
