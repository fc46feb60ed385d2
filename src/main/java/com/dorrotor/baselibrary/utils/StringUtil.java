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
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isMobileNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    /**
     * A fixed-line or fax number: an optional area code of 3–4 digits (0 first, then an optional
     * '-') and 7–8 digits, optionally followed by an extension after '-'.
     */
    public static boolean isTelePhoneOrFax(String text) {
        return text != null && text.matches("(0\\d{2,3}-?)?\\d{7,8}(-\\d{1,6})?");
    }

    /**
     * The phone number with its middle four digits hidden, e.g. 138****5678; text too short for
     * that is returned as it is.
     */
    public static String hiddenPhoneNumPd(String phone) {
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * A random text of the given length from digits and ASCII letters.
     */
    public static String getRandomString(int length) {
        String chars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        java.util.Random random = new java.util.Random();
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }
}
