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

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isMobileNumber(String number) {
        return number != null && number.matches("1\\d{10}");
    }
}
