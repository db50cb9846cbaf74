// Part of the WeChat open SDK stand-in (WeChat's sign-in and billing services can't be had): the
// IWXAPI both factories give. A sign-in or pay request does not reach WeChat; the answer comes back
// as WeChat's would, by starting the app's wxapi.WXEntryActivity (sign-in) or
// wxapi.WXPayEntryActivity (pay) with it in the extras: a sign-in answers with a new auth code, a
// payment with "user cancel" unless test code set WXAPIFactory's paid field.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

final class WXApi implements com.tencent.mm.sdk.openapi.IWXAPI {
    private final Context context;

    WXApi(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || !req.checkArgs() || !isWXAppInstalled()) return false;
        BaseResp resp;
        String entry;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = UUID.randomUUID().toString().replace("-", "");
            auth.errCode = BaseResp.ErrCode.ERR_OK;
            resp = auth;
            entry = ".wxapi.WXEntryActivity";
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.errCode = WXAPIFactory.paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            resp = pay;
            entry = ".wxapi.WXPayEntryActivity";
        } else {
            return false;
        }
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        final Intent intent = new Intent().setClassName(context.getPackageName(), context.getPackageName() + entry).putExtras(extras);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An app without that entry activity never hears the answer, as with WeChat itself.
        if (context.getPackageManager().resolveActivity(intent, 0) != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    context.startActivity(intent);
                }
            });
        }
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getExtras() == null) return false;
        BaseResp resp;
        switch (intent.getIntExtra("wx_resp_type", 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                resp = new SendAuth.Resp();
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                resp = new PayResp();
                break;
            default:
                return false;
        }
        resp.fromBundle(intent.getExtras());
        handler.onResp(resp);
        return true;
    }
}
