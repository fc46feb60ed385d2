/*
 * Drives the verification-code button countdown. Each message decrements the remaining seconds.
 * Until the count reaches zero, it shows the count on the code button and posts the next message
 * one second later through the activity's handler. At zero, it restores the button text and
 * enables the button.
 */
package app.pay.ui.listener;

import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;

public class VerifyCodeCountdownHandler extends Handler {
    public final VerifyIdentidyActivity activity;
    /**
     * Seconds remaining. It is reset to 120 when the count reaches zero, so the next code request
     * starts a full countdown.
     */
    public int time = 120;

    public VerifyCodeCountdownHandler(VerifyIdentidyActivity activity){
        this.activity = activity;
    }

    // Ticks once per second; re-enables the code button when the countdown ends
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Traced from 120: the first message shows 119秒 and schedules another message. The 120th
        // message brings the count to 0, resets it to 120 and posts nothing further, which ends
        // the chain.
        if (--time == 0) {
            time = 120;
            TextView tvCode = activity.tvCode;
            // The view is checked for null before use, so a missing code view is skipped rather
            // than dereferenced.
            if (tvCode != null) {
                tvCode.setText("获取验证码");
                activity.tvCode.setEnabled(true);
            }
        } else {
            TextView tvCode = activity.tvCode;
            if (tvCode != null) {
                tvCode.setText(time + "秒");
            }
            activity.handler.sendEmptyMessageDelayed(0, 1000L);
        }
    }
}
