// Stand-in for Baidu map's MapView (SDK not served; no map tiles are drawn): a plain FrameLayout
// that places each marker (a clickable ImageView) and the shown info window's view where their
// positions fall for the current map status.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

import java.util.IdentityHashMap;
import java.util.Map;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    // Each placed child with the position it stands at and its upward offset in pixels.
    private final Map<View, Object[]> anchors = new IdentityHashMap<>();
    private final Map<Marker, View> markerViews = new IdentityHashMap<>();
    private View infoView;

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this flat colour stands where the real MapView draws map tiles.
        setBackgroundColor(0xFFEDEAE2);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing in this stub, whereas the real MapView resumes its map rendering here.
     */
    public void onResume() {
    }

    /**
     * Does nothing here, unlike the real MapView, which pauses its rendering.
     */
    public void onPause() {
    }

    /**
     * Only clears the markers and the info window here, whereas the real MapView also releases its
     * map engine.
     */
    public void onDestroy() {
        map.clear();
    }

    void addMarkerView(final Marker marker) {
        ImageView view = new ImageView(getContext());
        if (marker.getIcon().resId != 0) view.setImageResource(marker.getIcon().resId);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.onMarkerViewClick(marker);
            }
        });
        markerViews.put(marker, view);
        anchors.put(view, new Object[]{marker.getPosition(), 0});
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (infoView != null) infoView.bringToFront();
    }

    void removeMarkerView(Marker marker) {
        View view = markerViews.remove(marker);
        if (view != null) {
            anchors.remove(view);
            removeView(view);
        }
    }

    void showInfoView(InfoWindow window) {
        if (window.view == null || window.position == null) return;
        if (window.view.getParent() instanceof ViewGroup) ((ViewGroup) window.view.getParent()).removeView(window.view);
        infoView = window.view;
        anchors.put(infoView, new Object[]{window.position, window.yOffset});
        addView(infoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    void hideInfoView(InfoWindow window) {
        if (window.view != null && window.view == infoView) {
            anchors.remove(infoView);
            removeView(infoView);
            infoView = null;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        MapStatus status = map.getMapStatus();
        double degreesPerPixel = 360 / (256 * Math.pow(2, status.zoom));
        int w = right - left, h = bottom - top;
        for (Map.Entry<View, Object[]> e : anchors.entrySet()) {
            View child = e.getKey();
            LatLng p = (LatLng) e.getValue()[0];
            int x = w / 2 + (int) ((p.longitude - status.target.longitude) / degreesPerPixel);
            int y = h / 2 - (int) ((p.latitude - status.target.latitude) / degreesPerPixel) + (Integer) e.getValue()[1];
            int cw = child.getMeasuredWidth(), ch = child.getMeasuredHeight();
            // The bottom centre of the child stands on its position.
            child.layout(x - cw / 2, y - ch, x - cw / 2 + cw, y);
        }
    }
}
