// Stand-in for com.zhy autolayout's AutoLayoutConifg (sic; not served by any registry): the screen size
// and the design size that AutoUtils scales by. The design size comes from the manifest's application
// meta-data "design_width"/"design_height"; without it the scale is 1 and nothing is resized.
package com.zhy.autolayout.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class AutoLayoutConifg {
    private static final AutoLayoutConifg INSTANCE = new AutoLayoutConifg();
    private boolean useDeviceSize;
    private boolean initialized;
    private int screenWidth;
    private int designWidth;

    public static AutoLayoutConifg getInstance() {
        return INSTANCE;
    }

    /** Measure the whole display, status and navigation bars included. */
    public AutoLayoutConifg useDeviceSize() {
        useDeviceSize = true;
        return this;
    }

    public AutoLayoutConifg init(Context context) {
        if (initialized) return this;
        initialized = true;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (useDeviceSize) wm.getDefaultDisplay().getRealMetrics(dm);
        else wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) designWidth = info.metaData.getInt("design_width", 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return this;
    }

    /** Screen width over design width, or 1 when no design size is set. */
    public float getScale() {
        return designWidth > 0 && screenWidth > 0 ? (float) screenWidth / designWidth : 1f;
    }
}
