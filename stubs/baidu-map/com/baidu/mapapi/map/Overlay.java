// Stand-in for Baidu map's Overlay (SDK not served): something drawn on a map, with the caller's
// extra Bundle.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    Bundle extraInfo;

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (map != null) map.removeOverlay(this);
        map = null;
    }
}
