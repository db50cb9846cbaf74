// Stand-in for Baidu location's LocationClientOption (SDK not served): the client's settings. Only
// the scan span changes what LocationClient does (>= 1000 ms: a fix every span; else one fix).
package com.baidu.location;

public class LocationClientOption {
    private int scanSpan;

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
