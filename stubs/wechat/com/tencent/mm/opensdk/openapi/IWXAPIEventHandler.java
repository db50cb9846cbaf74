// Stand-in for the WeChat open SDK's IWXAPIEventHandler (SDK not served): the app's entry
// activities hear WeChat's requests and answers through it (IWXAPI.handleIntent).
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
