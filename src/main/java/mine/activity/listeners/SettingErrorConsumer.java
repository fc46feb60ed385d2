/*
 * Error handler for a settings-screen request. It closes the progress bar and writes the throwable
 * to the debug log.
 */
package mine.activity.listeners;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import io.reactivex.functions.Consumer;

public class SettingErrorConsumer implements Consumer {
    public SettingErrorConsumer(SettingActivity activity) {}

    @Override
    public void accept(Object throwable) {
        Throwable t = (Throwable) throwable;
        ProgressDialogManager.stopProgressBar();
        // Logs toString, which includes the exception class, unlike the message-only log in the
        // password error handler.
        LogUtils.d(t.toString());
    }
}
