// Stand-in for the Baidu map SDK's SDKInitializer (the SDK is not served by any registry and its
// map renderer is not rebuilt): the map stand-ins need no set-up, so initialize does nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
