// Stand-in for the WeChat open SDK's WXAPIFactory (SDK not served; WeChat's sign-in and billing
// services can't be had). By default a payment answers "user cancel" (unpaid) and so does a
// sign-in; setAuthCodeForTest is for tests only, and only test code sets paid, by reflection.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    /** Never set by the app or the stand-ins; only test code sets it, by reflection. */
    static volatile boolean paid;
    static volatile String authCode;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context);
    }

    /** Test hook: a code makes WeChat sign-ins answer ERR_OK with it; null answers "user cancel". */
    public static void setAuthCodeForTest(String code) {
        authCode = code;
    }
}
