/*
 * Wraps a Baidu LocationClient built on the application context, so the helper does not hold on to
 * an activity. The constructor fixes all the options once: bd09ll coordinates, an address lookup,
 * GPS and the scan interval. Register a listener before start() so the first fix is not missed,
 * and call stop() to end the updates.
 */
package com.zalvazo.plus.util;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Baidu location: after start() the listener gets a fix (with address, Baidu coordinates) every
 * scanSpanSeconds seconds until stop().
 */
public class LocationHelper {

    private final LocationClient locationClient;

    public LocationHelper(Context context, int scanSpanSeconds) {
        locationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        // Converts seconds to the milliseconds the option expects; for example 5 becomes 5000.
        option.setScanSpan(scanSpanSeconds * 1000);
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
    }

    public void setLocationListener(BDLocationListener listener) {
        locationClient.registerLocationListener(listener);
    }

    public void start() {
        locationClient.start();
    }

    public void stop() {
        locationClient.stop();
    }
}
