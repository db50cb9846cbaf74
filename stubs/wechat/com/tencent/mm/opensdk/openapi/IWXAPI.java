// Stand-in for the WeChat open SDK's IWXAPI (SDK not served): the app's handle on WeChat.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    /** True when the package com.tencent.mm is installed. */
    boolean isWXAppInstalled();

    /** Sends a sign-in or pay request; false when WeChat is not installed or the request is not one of those. */
    boolean sendReq(BaseReq req);

    /** Hands WeChat's answer in the intent to the handler; false when the intent holds none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
