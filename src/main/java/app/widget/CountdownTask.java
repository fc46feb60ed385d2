/*
 * Timer task that drives the countdown. While more than one second remains it calls tick; at the
 * last second it sends the idle label to the view's handler and cancels the timers.
 */
package app.widget;

import android.os.Message;

import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final CountdownTextView view;

    public CountdownTask(CountdownTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (CountdownTextView.getRemainingSeconds(view) > 1) {
            CountdownTextView.tick(view);
        } else {
            // The final text goes through the handler because run executes on the Timer thread,
            // not the UI thread.
            Message msg = Message.obtain();
            msg.obj = "获取验证码";
            CountdownTextView.getHandler(view).sendMessage(msg);
            view.cancelTimers();
        }
    }
}
