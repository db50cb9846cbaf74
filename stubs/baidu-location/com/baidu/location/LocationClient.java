// Stand-in for Baidu location's LocationClient (SDK not served; there is no positioning device
// here): reports the position the system properties location.lat, location.lng and location.city
// give (defaults: the centre of Bozhou, Anhui) to the registered listeners on the main looper: once
// after start(), and every scan span while started when the span is >= 1000 ms.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable fix = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            BDLocation location = currentLocation();
            for (BDLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(location);
            if (started && option.getScanSpan() >= 1000) {
                handler.removeCallbacks(this);
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(fix);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(fix);
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty("location.lat", "33.8446")));
        location.setLongitude(Double.parseDouble(System.getProperty("location.lng", "115.7786")));
        location.setCity(System.getProperty("location.city", "亳州市"));
        return location;
    }
}
