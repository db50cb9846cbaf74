// Stand-in for the older WeChat SDK's WXAPIFactory (com.tencent.mm.sdk; not served): gives the open
// SDK stand-in's handle, which answers as the open SDK's (opensdk WXAPIFactory) does.
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return (IWXAPI) com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(context, appId, checkSignature);
    }
}
