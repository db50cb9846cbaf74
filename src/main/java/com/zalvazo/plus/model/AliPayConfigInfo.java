package com.zalvazo.plus.model;

/**
 * Alipay settings decoded from the server's config string: the app's RSA private key and the
 * Alipay app id (partner).
 */
public class AliPayConfigInfo {
    private String privateKeyAndroid;
    private String partner;

    public String getPrivateKeyAndroid() {
        return privateKeyAndroid;
    }

    public String getPartner() {
        return partner;
    }
}
