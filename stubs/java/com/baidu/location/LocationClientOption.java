// Stand-in for the Baidu location SDK's LocationClientOption.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps, isNeedAddress;
    String coorType = "wgs84";
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    /** "bd09ll" gives BD-09 coordinates; anything else gives the WGS-84 fix as set. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Milliseconds between fixes while started; 0 gives one fix per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
