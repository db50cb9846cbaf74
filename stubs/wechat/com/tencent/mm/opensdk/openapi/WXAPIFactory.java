// Stand-in for the WeChat open SDK's WXAPIFactory (SDK not served; WeChat's sign-in and billing
// services can't be had). setPaidForTest and setAuthCodeForTest are for tests only: by default a
// payment answers "user cancel" (unpaid) and so does a sign-in.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    static volatile boolean paid;
    static volatile String authCode;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context);
    }

    /** Test hook: true makes WeChat payments answer paid (ERR_OK). */
    public static void setPaidForTest(boolean isPaid) {
        paid = isPaid;
    }

    /** Test hook: a code makes WeChat sign-ins answer ERR_OK with it; null answers "user cancel". */
    public static void setAuthCodeForTest(String code) {
        authCode = code;
    }
}
