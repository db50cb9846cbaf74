// Stand-in for Baidu map's BitmapDescriptorFactory (SDK not served): makes marker images from
// drawable resources.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resId) {
        return new BitmapDescriptor(resId);
    }
}
