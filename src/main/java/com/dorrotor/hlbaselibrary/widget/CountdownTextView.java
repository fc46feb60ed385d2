/*
 * Shows a countdown of seconds in a text view. startCountdown cancels any running timer, sets
 * remainingSeconds under the view's monitor, and schedules a fresh CountdownTask on a new Timer
 * with no delay and a one-second period. On each tick the count drops by one until it reaches
 * zero, and the text is built together with a seconds suffix. That text is sent to the handler as
 * a Message's obj, not set on the view from the timer thread. remainingSeconds is shared between
 * the timer thread and callers, so every read-modify-write of it synchronizes on the view.
 */
package com.dorrotor.hlbaselibrary.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import app.widget.CountdownHandler;
import app.widget.CountdownTask;
import app.util.ParamsHelper;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 倒计时
 */

public class CountdownTextView extends androidx.appcompat.widget.AppCompatTextView {

    public Timer timer = null;

    public TimerTask timerTask = null;


    public int remainingSeconds;

    @SuppressLint("HandlerLeak")
    public Handler handler = new CountdownHandler(this);


    public CountdownTextView(Context context) {
        this(context, null);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Accessors used by the countdown task and handler
    public static int getRemainingSeconds(CountdownTextView view) {
        return view.remainingSeconds;
    }

    public static Handler getHandler(CountdownTextView view) {
        return view.handler;
    }

    // Called once per second by the timer task; posts the remaining time to the handler
    public static void tick(CountdownTextView view) {
        String showStr;
        synchronized (view) {
            // The guard stops the count at zero, so it never goes negative. After it reaches zero,
            // each later tick keeps posting the zero label until the timer is stopped.
            if (view.remainingSeconds != 0) {
                view.remainingSeconds--;
            }
            showStr = ParamsHelper.concat(new StringBuilder(), view.remainingSeconds, "秒");
        }
        // obtain() takes a Message from the platform's pool rather than allocating a new one each
        // second.
        Message msg = Message.obtain();
        msg.obj = showStr;
        view.handler.sendMessage(msg);
    }

    public interface TimeViewListener {

    }

    public void setTimeViewListener(TimeViewListener listener) {
    }

    public void startCountdown(int second) {
        // Stopping first nulls both fields, so the null checks below always create a new Timer and
        // task. Without it, rescheduling a cancelled Timer or TimerTask would throw
        // IllegalStateException.
        stopCountdown();
        synchronized (this) {
            this.remainingSeconds = second;
        }
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new CountdownTask(this);
        }
        // The first run is due at once, and later runs follow every 1000 ms until cancelTimers or
        // stopCountdown is called.
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Does the same cancel-then-null sequence as stopCountdown. Afterwards startCountdown can
     * build new timer objects.
     */
    public void cancelTimers() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCountdown() {
        try {
            if (timerTask != null) {
                timerTask.cancel();
                timerTask = null;
            }
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
