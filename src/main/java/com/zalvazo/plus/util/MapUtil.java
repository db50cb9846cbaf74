/*
 * Builds a driving-route URI for one of three map apps and opens it with an ACTION_VIEW intent
 * bound to that app's package. Baidu gets the bd09ll coordinates as given. The other two get each
 * point passed through bd09ToGcj02 first, and name() encodes each place name. When both start
 * values are zero, the origin is left out or replaced by the app's current-location form.
 */
package com.zalvazo.plus.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalvazo.plus.App;

/**
 * Route planning in the installed map apps. Coordinates are Baidu's (bd09ll); Gaode and Tencent
 * get them converted to gcj02. A start of (0, 0) means "from where I am".
 */
public class MapUtil {

    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    private static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Each check asks CommonUtil about a fixed package on the App instance. Call it before the
     * matching open method, because the intent names that package explicitly.
     */
    public static boolean isBaiduMapInstalled() {
        return CommonUtil.isInstalled(App.getInstance(), PN_BAIDU_MAP);
    }

    public static boolean isGdMapInstalled() {
        return CommonUtil.isInstalled(App.getInstance(), PN_GAODE_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return CommonUtil.isInstalled(App.getInstance(), PN_TENCENT_MAP);
    }

    public static void openBaiDuNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=bd09ll");
        // A start of exactly (0, 0) drops the origin parameter, so Baidu routes from the device's
        // own position.
        if (slat != 0 || slon != 0) {
            uri.append("&origin=name:").append(name(sname)).append("|latlng:").append(slat).append(",").append(slon);
        }
        uri.append("&destination=name:").append(name(dname)).append("|latlng:").append(dlat).append(",").append(dlon);
        uri.append("&src=").append(context.getPackageName());
        open(context, uri.toString(), PN_BAIDU_MAP);
    }

    public static void openGaoDeNavi(Context context, double slat, double slon, String sname,
                                     double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?dev=0&t=0&sourceApplication=")
                .append(context.getPackageName());
        if (slat != 0 || slon != 0) {
            // The converted array is {lat, lng}, so start[0] goes to slat and start[1] to slon.
            double[] start = bd09ToGcj02(slat, slon);
            uri.append("&slat=").append(start[0]).append("&slon=").append(start[1]).append("&sname=").append(name(sname));
        }
        double[] end = bd09ToGcj02(dlat, dlon);
        uri.append("&dlat=").append(end[0]).append("&dlon=").append(end[1]).append("&dname=").append(name(dname));
        open(context, uri.toString(), PN_GAODE_MAP);
    }

    public static void openTencentMap(Context context, double slat, double slon, String sname,
                                      double dlat, double dlon, String dname) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive&referer=")
                .append(context.getPackageName());
        if (slat != 0 || slon != 0) {
            double[] start = bd09ToGcj02(slat, slon);
            uri.append("&from=").append(name(sname)).append("&fromcoord=").append(start[0]).append(",").append(start[1]);
        } else {
            // With no start point, the origin is the encoded label text with
            // fromcoord=CurrentLocation in place of coordinates.
            uri.append("&from=").append(Uri.encode("我的位置")).append("&fromcoord=CurrentLocation");
        }
        double[] end = bd09ToGcj02(dlat, dlon);
        uri.append("&to=").append(name(dname)).append("&tocoord=").append(end[0]).append(",").append(end[1]);
        open(context, uri.toString(), PN_TENCENT_MAP);
    }

    /**
     * CommonUtil.getString runs before Uri.encode, so spaces, "|" and non-ASCII names cannot break
     * the query.
     */
    private static String name(String name) {
        return Uri.encode(CommonUtil.getString(name));
    }

    private static void open(Context context, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With the package set, only that app may handle the intent, and startActivity throws
        // ActivityNotFoundException if it is not installed.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    /** Baidu bd09 to gcj02: {lat, lng}. */
    private static double[] bd09ToGcj02(double lat, double lng) {
        // Shifts the point by fixed offsets, converts it to a radius z and an angle theta with
        // small sine and cosine corrections, then returns {z·sin θ, z·cos θ} as {lat, lng}.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
