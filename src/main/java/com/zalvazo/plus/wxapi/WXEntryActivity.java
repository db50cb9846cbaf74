package com.zalvazo.plus.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.zalvazo.plus.util.CacheHelper;
import com.zalvazo.plus.util.CommonUtil;
import com.zalvazo.plus.util.StringUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

/**
 * WeChat's callback screen (WeChat finds it by this package and name). A sign-in answer is
 * broadcast as BROADCAST with extra "openid" to the screen waiting for it (WithdrawCashAvtivtiy);
 * a paid order posts "close_pay_activity" to PayOnlineActivity. It shows nothing and closes at
 * once.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    public static final String BROADCAST = "com.zalvazo.plus.wxapi.WX_AUTH_RESULT";
    private static final String APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, APP_ID, true);
        // An intent without a WeChat answer leaves nothing to do.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                onAuthResp(resp);
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    EventBus.getDefault().post("close_pay_activity");
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    CommonUtil.showToast("支付已取消");
                } else {
                    CommonUtil.showToast("支付失败");
                }
                break;
        }
        finish();
    }

    private void onAuthResp(BaseResp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            CommonUtil.showToast(resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "授权已取消" : "微信授权失败");
            return;
        }
        // Without an openid in the answer the sign-in code is handed on; the server trades it for
        // the openid.
        String openId = StringUtil.isNotEmpty(resp.openId) ? resp.openId
                : (resp instanceof SendAuth.Resp ? ((SendAuth.Resp) resp).code : null);
        if (!StringUtil.isNotEmpty(openId)) {
            CommonUtil.showToast("微信授权失败");
            return;
        }
        CacheHelper.getInstance().setWXOpenId(openId);
        Intent intent = new Intent(BROADCAST);
        intent.putExtra("openid", openId);
        // Kept inside the app: the openid is for this app's own receiver only.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
