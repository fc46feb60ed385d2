package com.dorrotor.hlbaselibrary.util;

import android.os.SystemClock;

/**
 * Tells a repeated tap from a new one.
 */
public class ClickUtil {

    private static final long MIN_INTERVAL = 500;

    private static long lastClickTime = -MIN_INTERVAL;

    /**
     * True when the previous tap was less than half a second ago; the tap counts as the last one
     * either way.
     */
    public static boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now >= lastClickTime && now - lastClickTime < MIN_INTERVAL;
        lastClickTime = now;
        return fast;
    }
}
