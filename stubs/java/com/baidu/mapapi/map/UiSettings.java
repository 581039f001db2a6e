// Stand-in for the Baidu map SDK's UiSettings: gesture and compass switches (the plain MapView has no such gestures or compass).
package com.baidu.mapapi.map;

public class UiSettings {
    private boolean compassEnabled = true, rotateGesturesEnabled = true, overlookingGesturesEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingGesturesEnabled = enabled;
    }
}
