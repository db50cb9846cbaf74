/*
 * Handles two payment paths. For Alipay, payV2 builds and signs the order string on the calling
 * thread, runs the SDK call on a new thread, and posts the result map to the main-looper handler,
 * which turns it into onPaySuccess or onPayFail. A signing failure skips the SDK and reports
 * onPayFail directly. For WeChat, wechatPay only forwards the server's pre-pay fields through api.
 * Subclasses set APPID, RSA_PRIVATE and api before paying.
 */
package com.zalvazo.plus.base;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base of the pay screen: Alipay (app pay, order signed here with RSA2) and WeChat pay. The
 * Alipay result comes back through the handler of initPayHandler as onPaySuccess / onPayFail.
 */
public abstract class PayBaseActivity extends AutoLayoutActivity {

    /**
     * Tags the result message so that handleMessage can ignore messages with any other what.
     */
    private static final int SDK_PAY_FLAG = 1;
    /** 微信商户号 */
    private static final String WECHAT_PARTNER_ID = "your_wechat_partner_id";
    private static final String WECHAT_APP_ID = "your_wechat_app_id";

    /** 支付宝 APPID 与商户私钥(PKCS8, Base64), 支付前由子类设置 */
    protected String APPID;
    /**
     * Decoded from Base64 in buildOrderInfo. A null or undecodable key throws inside payV2's try
     * and ends as the signing-failure toast plus onPayFail.
     */
    protected String RSA_PRIVATE;
    /** 微信 api, 由子类创建 */
    protected IWXAPI api;

    /**
     * This stays null until initPayHandler runs.
     */
    private Handler mHandler;

    public abstract void onPaySuccess();

    public abstract void onPayFail();

    /**
     * Must run before payV2: the Alipay result ("resultStatus" 9000 = paid) is handled on the main
     * thread.
     */
    @SuppressLint("HandlerLeak")
    protected void initPayHandler() {
        // Bound to the main looper, so onPaySuccess and onPayFail run on the UI thread even though
        // the message is sent from the worker thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A result that arrives after the screen has started finishing is dropped, so
                // neither callback runs.
                if (msg.what != SDK_PAY_FLAG || isFinishing()) {
                    return;
                }
                Map<String, String> result = (Map<String, String>) msg.obj;
                // Any other status, a missing resultStatus key or a null map all lead to
                // onPayFail.
                if (result != null && "9000".equals(result.get("resultStatus"))) {
                    onPaySuccess();
                } else {
                    onPayFail();
                }
            }
        };
    }

    /**
     * 支付宝支付: pays amount (yuan) for the order; the pay call runs off the main thread.
     */
    protected void payV2(String orderNum, String amount) {
        final String orderInfo;
        try {
            // Signing happens before the thread starts, so a signing failure is reported
            // synchronously and no thread is started.
            orderInfo = buildOrderInfo(orderNum, amount);
        } catch (Exception e) {
            showToast("支付宝订单签名失败");
            onPayFail();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = new PayTask(PayBaseActivity.this).payV2(orderInfo, true);
                // obtainMessage puts the result map in msg.obj under SDK_PAY_FLAG, which
                // handleMessage casts back.
                mHandler.sendMessage(mHandler.obtainMessage(SDK_PAY_FLAG, result));
            }
        }).start();
    }

    /**
     * 微信支付 with the pre-pay data the server made for the order.
     */
    protected void wechatPay(String prepayId, String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = WECHAT_APP_ID;
        req.partnerId = WECHAT_PARTNER_ID;
        req.prepayId = prepayId;
        // packageValue is a fixed value, and every other field is copied from the arguments or the
        // constants above.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        api.sendReq(req);
    }

    /** The signed order string of alipay.trade.app.pay. */
    private String buildOrderInfo(String orderNum, String amount) throws Exception {
        // A HashMap keeps no order, so the keys are sorted below before the string is built.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", APPID);
        // amount is placed verbatim as a string, for example "0.01" gives "total_amount":"0.01".
        params.put("biz_content", "{\"timeout_express\":\"30m\",\"product_code\":\"QUICK_MSECURITY_PAY\","
                + "\"total_amount\":\"" + amount + "\",\"subject\":\"认筹金\",\"out_trade_no\":\"" + orderNum + "\"}");
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("sign_type", "RSA2");
        // Locale.CHINA only affects formatting, and the time zone is the device default.
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        params.put("version", "1.0");
        List<String> keys = new ArrayList<>(params.keySet());
        // The ascending order is app_id, biz_content, charset, method, sign_type, timestamp,
        // version.
        Collections.sort(keys);
        StringBuilder content = new StringBuilder();
        StringBuilder encoded = new StringBuilder();
        for (String key : keys) {
            // sep is empty only for the first key, so neither string starts with '&'.
            String sep = content.length() == 0 ? "" : "&";
            content.append(sep).append(key).append('=').append(params.get(key));
            // The signature covers the raw values in content, while the returned string carries
            // the URL-encoded values in encoded.
            encoded.append(sep).append(key).append('=').append(URLEncoder.encode(params.get(key), "UTF-8"));
        }
        // SHA256WithRSA is the algorithm that the sign_type value RSA2 names.
        Signature signature = Signature.getInstance("SHA256WithRSA");
        signature.initSign(KeyFactory.getInstance("RSA").generatePrivate(
                new PKCS8EncodedKeySpec(android.util.Base64.decode(RSA_PRIVATE, android.util.Base64.DEFAULT))));
        signature.update(content.toString().getBytes("UTF-8"));
        // NO_WRAP keeps line breaks out of the signature.
        String sign = android.util.Base64.encodeToString(signature.sign(), android.util.Base64.NO_WRAP);
        // sign is appended after signing and is not part of the signed content. It is URL-encoded
        // because Base64 can contain '+', '/' and '='.
        return encoded + "&sign=" + URLEncoder.encode(sign, "UTF-8");
    }
}
