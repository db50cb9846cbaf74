// Stand-in for Baidu map's MapStatusUpdate (SDK not served): a change of centre and zoom, or a
// rectangle the map is to fit.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The status after this update on a map of the given size in pixels. */
    MapStatus apply(MapStatus current, int width, int height) {
        if (bounds == null) {
            return new MapStatus(target != null ? target : current.target, Float.isNaN(zoom) ? current.zoom : zoom);
        }
        if (bounds.northeast == null) return current;
        // One pixel spans 360 / (256 * 2^zoom) degrees; pick the largest zoom showing the whole
        // rectangle with a margin.
        double span = Math.max((bounds.northeast.longitude - bounds.southwest.longitude) / width,
                (bounds.northeast.latitude - bounds.southwest.latitude) / height) * 1.2;
        float fit = span <= 0 ? BaiduMap.MAX_ZOOM : (float) (Math.log(360 / (256 * span)) / Math.log(2));
        return new MapStatus(bounds.getCenter(), Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, fit)));
    }
}
