package com.dorrotor.baselibrary.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

/**
 * Counts a time span down on the main thread, once a second: each tick hands the listener the
 * days, hours and minutes left, and the end is reported once. A paused count keeps its end time
 * and goes on from there when resumed.
 */
public class CountDownHelper {

    public interface CountDownListener {
        void countFinished();

        void onTicking(long day, long hou, long min);
    }

    public final TextView textView;
    public final CountDownListener listener;
    public final int type;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The end of the count on the uptime clock; 0 while nothing is counted.
     */
    public long endTime;
    public boolean paused;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.uptimeMillis();
            if (left <= 0) {
                endTime = 0;
                listener.countFinished();
                return;
            }
            listener.onTicking(left / 86400000L, left / 3600000L % 24, left / 60000L % 60);
            handler.postDelayed(this, 1000L);
        }
    };

    public CountDownHelper(TextView textView, CountDownListener listener, int type) {
        this.textView = textView;
        this.listener = listener;
        this.type = type;
    }

    /**
     * Starts counting the given span, in milliseconds.
     */
    public void startCounting(long millis) {
        handler.removeCallbacks(tick);
        endTime = SystemClock.uptimeMillis() + millis;
        if (!paused) {
            tick.run();
        }
    }

    public void onPause() {
        paused = true;
        handler.removeCallbacks(tick);
    }

    public void onResume() {
        paused = false;
        if (endTime != 0) {
            handler.removeCallbacks(tick);
            tick.run();
        }
    }
}
