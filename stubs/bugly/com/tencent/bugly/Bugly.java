// Stand-in for Tencent Bugly (crashreport_upgrade 1.6.1) Bugly: the real SDK contacts Tencent's
// servers at init (crash reports, upgrade checks), which no run here may reach. init does nothing
// here; no report is made and nothing goes on the network.
package com.tencent.bugly;

import android.content.Context;

public class Bugly {
    private Bugly() {
    }

    public static void init(Context context, String appId, boolean debug) {
    }
}
