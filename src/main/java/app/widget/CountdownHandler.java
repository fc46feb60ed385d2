/*
 * Applies countdown text from timer messages to a CountdownTextView on the thread that created
 * this handler. The view is enabled only when the text equals the idle label that CountdownTask
 * sends at the end.
 */
package app.widget;

import android.os.Handler;
import android.os.Message;

import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

public class CountdownHandler extends Handler {
    public final CountdownTextView view;

    public CountdownHandler(CountdownTextView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a String, or the cast fails.
        String countDown = (String) msg.obj;
        if (countDown.equals("获取验证码")) {
            view.setEnabled(true);
        } else {
            view.setEnabled(false);
        }
        view.setText(countDown);
    }
}
