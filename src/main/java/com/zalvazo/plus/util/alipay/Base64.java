package com.zalvazo.plus.util.alipay;

/**
 * Base64 decoding of the Alipay settings.
 */
public final class Base64 {

    /** The bytes of a standard Base64 text (line breaks allowed). */
    public static byte[] decode(String text) {
        return android.util.Base64.decode(text, android.util.Base64.DEFAULT);
    }
}
