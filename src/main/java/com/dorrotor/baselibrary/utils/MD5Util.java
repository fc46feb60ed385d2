package com.dorrotor.baselibrary.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text.
 */
public class MD5Util {

    /**
     * The MD5 of the text as 32 upper-case hex digits.
     */
    public static String EncodeByMD5(String text) {
        return MD5ToLow32(text).toUpperCase();
    }

    /**
     * The MD5 of the text as 32 lower-case hex digits.
     */
    public static String MD5ToLow32(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
