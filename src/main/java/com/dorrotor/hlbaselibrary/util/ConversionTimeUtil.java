package com.dorrotor.hlbaselibrary.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows times as dates (yyyy-MM-dd).
 */
public class ConversionTimeUtil {

    public static String dateToString(Long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }
}
