// Stand-in for Baidu map's OverlayOptions (SDK not served): what BaiduMap.addOverlay turns into an
// Overlay.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
