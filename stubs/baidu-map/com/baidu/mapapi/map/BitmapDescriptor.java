// Stand-in for Baidu map's BitmapDescriptor (SDK not served): the image a marker is drawn with,
// here a drawable resource id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
