package com.dorrotor.baselibrary.utils;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Number formatting.
 */
public class NumberUtil {

    /**
     * A whole number without decimals, anything else with two, e.g. 12 → "12", 12.5 → "12.50".
     */
    public static String formatInteger(double value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return new DecimalFormat("0.00").format(value);
    }

    /**
     * The number with one decimal, e.g. 15.44 gives "15.4".
     */
    public static String format1f(double number) {
        return String.format(Locale.ROOT, "%.1f", number);
    }
}
