package com.dorrotor.baselibrary.utils;

import java.util.Locale;

/**
 * Number formatting.
 */
public class NumberUtil {

    /**
     * The number with one decimal, e.g. 15.44 gives "15.4".
     */
    public static String format1f(double number) {
        return String.format(Locale.ROOT, "%.1f", number);
    }
}
