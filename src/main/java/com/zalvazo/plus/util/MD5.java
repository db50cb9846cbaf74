package com.zalvazo.plus.util;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as 32 lower-case hex digits of the UTF-8 text. Passwords are sent as md5(password);
 * the SMS-code secret is md5Second(phone, md5Secret(serverSecret)) = md5(phone + md5(serverSecret)).
 */
public class MD5 {

    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.valueOf(text).getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Digest of the secret the server hands out for SMS-code requests. */
    public static String md5Secret(String secret) {
        return md5(secret);
    }

    /** Signs the phone number with the digested secret. */
    public static String md5Second(String phone, String secretMd5) {
        return md5(phone + secretMd5);
    }
}
