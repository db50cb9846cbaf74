// Stand-in for Tencent X5 (tbssdk 44286) QbSdk: the real SDK contacts Tencent's servers at init to
// download its browser core, which no run here may reach. Nothing is downloaded; pages are shown by
// the platform android.webkit.WebView that this package's WebView wraps.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {
    /** The callback initX5Environment takes (the app passes none). */
    public interface PreInitCallback {
    }

    private QbSdk() {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
    }
}
