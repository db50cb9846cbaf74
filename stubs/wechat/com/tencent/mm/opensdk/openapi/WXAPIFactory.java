// Stand-in for the WeChat open SDK's WXAPIFactory (SDK not served; WeChat's sign-in and billing
// services can't be had). A sign-in answers with an auth code; a payment answers "user cancel"
// (unpaid), and only test code sets paid, by reflection.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    /** Never set by the app or the stand-ins; only test code sets it, by reflection. */
    static volatile boolean paid;

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApi(context);
    }
}
