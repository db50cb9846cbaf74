// Stand-in for the WeChat open SDK's BaseReq (SDK not served): a request to WeChat.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public abstract int getType();

    public boolean checkArgs() {
        return true;
    }
}
