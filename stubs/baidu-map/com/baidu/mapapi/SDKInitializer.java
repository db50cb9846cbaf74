// Stand-in for the Baidu map SDK's SDKInitializer (the SDK is not served by any registry and its
// map renderer is not rebuilt): keeps the application context for the other map stand-ins.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
