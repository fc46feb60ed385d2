package com.dorrotor.baselibrary.utils;

/**
 * String helpers.
 */
public class StringUtil {

    /**
     * Pads the text on the left with '0' up to the given length; longer text is left as it is.
     */
    public static String addZeroForNum(String str, int strLength) {
        StringBuilder sb = new StringBuilder(str);
        while (sb.length() < strLength) {
            sb.insert(0, '0');
        }
        return sb.toString();
    }

    /**
     * True for an 11-digit mainland mobile number starting with 1.
     */
    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }
}
