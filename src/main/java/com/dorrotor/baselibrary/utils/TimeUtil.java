package com.dorrotor.baselibrary.utils;

import java.util.Calendar;

/**
 * Date arithmetic on local calendar days.
 */
public class TimeUtil {

    /**
     * Calendar days from the day of {@code date2} to the day of {@code date1} (epoch millis): 0 on
     * the same day, negative when date1 is the earlier day.
     */
    public static int getOffectDay(long date1, long date2) {
        return (int) Math.round((startOfDay(date1) - startOfDay(date2)) / 86400000.0);
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
