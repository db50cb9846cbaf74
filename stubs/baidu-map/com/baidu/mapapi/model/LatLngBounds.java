// Stand-in for Baidu map's LatLngBounds (SDK not served): the rectangle spanned by the points given
// to its Builder.
package com.baidu.mapapi.model;

public class LatLngBounds {
    /** Both are null when the builder was given no point. */
    public final LatLng northeast;
    public final LatLng southwest;

    LatLngBounds(LatLng northeast, LatLng southwest) {
        this.northeast = northeast;
        this.southwest = southwest;
    }

    public LatLng getCenter() {
        if (northeast == null) return null;
        return new LatLng((northeast.latitude + southwest.latitude) / 2, (northeast.longitude + southwest.longitude) / 2);
    }

    public static final class Builder {
        private double north = -90, south = 90, east = -180, west = 180;
        private boolean empty = true;

        public Builder include(LatLng p) {
            if (p != null) {
                north = Math.max(north, p.latitude);
                south = Math.min(south, p.latitude);
                east = Math.max(east, p.longitude);
                west = Math.min(west, p.longitude);
                empty = false;
            }
            return this;
        }

        public LatLngBounds build() {
            return empty ? new LatLngBounds(null, null) : new LatLngBounds(new LatLng(north, east), new LatLng(south, west));
        }
    }
}
