// Stand-in for Tencent Bugly (crashreport_upgrade 1.6.1) Bugly: the real SDK contacts Tencent's
// servers at init (crash reports, upgrade checks), which no run here may reach. init only records
// its settings here; no report is made and nothing goes on the network.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    /** The settings of the last init, kept for inspection. */
    public static Context applicationContext;
    public static String appId;
    public static boolean debug;

    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
        Bugly.applicationContext = context == null ? null : context.getApplicationContext();
        Bugly.appId = appId;
        Bugly.debug = debug;
    }
}
