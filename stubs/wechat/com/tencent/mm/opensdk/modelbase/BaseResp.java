// Stand-in for the WeChat open SDK's BaseResp (SDK not served): WeChat's answer, carried to the
// app's entry activity in intent extras (toBundle/fromBundle).
package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
    public String openId;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("wx_resp_type", getType());
        bundle.putInt("wx_resp_err_code", errCode);
        bundle.putString("wx_resp_open_id", openId);
    }

    public void fromBundle(Bundle bundle) {
        errCode = bundle.getInt("wx_resp_err_code");
        openId = bundle.getString("wx_resp_open_id");
    }
}
