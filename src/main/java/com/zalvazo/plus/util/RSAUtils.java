package com.zalvazo.plus.util;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Decodes the Alipay settings the server sends encrypted with its RSA private key.
 */
public class RSAUtils {

    /**
     * The server's RSA public key (X.509, Base64). While it is empty the settings are taken as
     * sent (not encrypted).
     */
    private static final String PUBLIC_KEY = "";

    /**
     * The decrypted text (the settings as Base64), or "" when they cannot be decrypted.
     */
    public static String deCodeKey(String config) {
        if (config == null) {
            return "";
        }
        if (PUBLIC_KEY.isEmpty()) {
            return config;
        }
        try {
            RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(
                    new X509EncodedKeySpec(android.util.Base64.decode(PUBLIC_KEY, android.util.Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] data = android.util.Base64.decode(config, android.util.Base64.DEFAULT);
            // Each encrypted block is as long as the key's modulus.
            int blockSize = key.getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockSize) {
                out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            LogX.e("RSAUtils", "deCodeKey", e);
            return "";
        }
    }
}
