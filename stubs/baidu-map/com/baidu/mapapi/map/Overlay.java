// Stand-in for Baidu map's Overlay (SDK not served): something drawn on a map, with the caller's
// extra Bundle.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;
    int zIndex;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }
}
