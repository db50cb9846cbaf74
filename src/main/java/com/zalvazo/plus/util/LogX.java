/*
 * Passes messages to android.util.Log, turning a null message into the text "null" first.
 */
package com.zalvazo.plus.util;

import android.util.Log;

/**
 * Log wrapper.
 */
public class LogX {

    public static void d(String tag, String msg) {
        // String.valueOf keeps a null msg from reaching Log as null.
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
