/*
 * Turns nullable epoch-millisecond values into day-level date text using utilcode's TimeUtils.
 */
package com.dorrotor.hlbaselibrary.util;

import com.blankj.utilcode.util.TimeUtils;

/**
 * 时间戳与日期文字的转换
 */
public class ConversionTimeUtil {

    /**
     * 毫秒时间戳转 yyyy-MM-dd，空时为空串
     */
    public static String dateToString(Long millis) {
        // Checked first, because passing null to millis2String would need unboxing, which fails.
        if (millis == null) {
            return "";
        }
        return TimeUtils.millis2String(millis, "yyyy-MM-dd");
    }
}
