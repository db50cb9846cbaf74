// Stand-in for MobSDK (not public; its share service can't be had, and the app shares through the
// system instead): init does nothing.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context ctx) {
    }
}
