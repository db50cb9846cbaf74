// Stand-in for Baidu map's BaiduMap (SDK not served; no map tiles are drawn): keeps the map status,
// the markers and the info window of its MapView, which shows them as child views.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    static final float MIN_ZOOM = 3, MAX_ZOOM = 21;

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private InfoWindow infoWindow;
    // Opens on Beijing at city level, as the map does before any status is set.
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay(this);
        overlay.map = this;
        overlays.add(overlay);
        if (overlay instanceof Marker) mapView.addMarkerView((Marker) overlay);
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        if (overlay instanceof Marker) mapView.removeMarkerView((Marker) overlay);
    }

    void onMarkerViewClick(Marker marker) {
        if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        mapView.showInfoView(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) mapView.hideInfoView(infoWindow);
        infoWindow = null;
    }

    public void clear() {
        hideInfoWindow();
        for (Overlay overlay : new ArrayList<>(overlays)) overlay.remove();
    }

    /** Moves the camera at once (nothing is drawn to animate). */
    public void animateMapStatus(MapStatusUpdate update) {
        int w = mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
        int h = mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
        status = update.apply(status, Math.max(w, 1), Math.max(h, 1));
        mapView.requestLayout();
    }

    public MapStatus getMapStatus() {
        return status;
    }
}
