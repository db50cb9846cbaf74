// Stand-in for Baidu location's LocationClient (SDK not served; there is no positioning device
// here): reports the position the system properties location.lat, location.lng,
// location.province, location.city, location.district and location.address give (defaults: the
// centre of Bozhou, Anhui) to the registered listeners on the main looper: once after start() and
// each requestLocation(), and every scan span while started when the span is >= 1000 ms.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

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

    public LocationClient(Context context, LocationClientOption option) {
        setLocOption(option);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option != null ? option : new LocationClientOption();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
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

    public boolean isStarted() {
        return started;
    }

    /** 0 when a fix is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        handler.removeCallbacks(fix);
        handler.post(fix);
        return 0;
    }

    private static BDLocation currentLocation() {
        BDLocation location = new BDLocation();
        location.setLatitude(Double.parseDouble(System.getProperty("location.lat", "33.8446")));
        location.setLongitude(Double.parseDouble(System.getProperty("location.lng", "115.7786")));
        location.setAddress(System.getProperty("location.province", "安徽省"),
                System.getProperty("location.city", "亳州市"), System.getProperty("location.district", "谯城区"));
        location.setAddrStr(System.getProperty("location.address", "中国安徽省亳州市谯城区"));
        location.setLocType(BDLocation.TypeNetWorkLocation);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        return location;
    }
}
