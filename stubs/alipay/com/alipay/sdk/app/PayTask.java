// Stand-in for Alipay's PayTask (SDK not served; Alipay's billing service can't be had): payV2
// answers at once with resultStatus "6001" (cancelled, unpaid); only a test may make it answer
// "9000" (paid), by setting the field paid from test code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Never set by the app or the stand-ins; only test code sets it, by reflection. */
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** The result as Alipay gives it: "resultStatus", "result" and "memo". */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (paid) {
            result.put("resultStatus", "9000");
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\"}}");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("result", "");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
