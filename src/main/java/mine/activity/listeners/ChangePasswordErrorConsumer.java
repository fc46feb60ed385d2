/*
 * Error handler for the change-password request. It closes the progress bar and logs the
 * throwable's message.
 */
package mine.activity.listeners;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import io.reactivex.functions.Consumer;

public class ChangePasswordErrorConsumer implements Consumer {

    public ChangePasswordErrorConsumer(ChangePasswordActivity activity) {}

    @Override
    public void accept(Object throwable) {
        Throwable t = (Throwable) throwable;
        // Stopping the progress bar first keeps the spinner from staying up after a failure. The
        // message may be null, and it is logged as is.
        ProgressDialogManager.stopProgressBar();
        LogUtils.e(t.getMessage());
    }
}
