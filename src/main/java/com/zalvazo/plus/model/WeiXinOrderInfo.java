package com.zalvazo.plus.model;

/**
 * WeChat pre-pay data of an order, as handed to the WeChat pay request.
 */
public class WeiXinOrderInfo {
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String sign;

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
