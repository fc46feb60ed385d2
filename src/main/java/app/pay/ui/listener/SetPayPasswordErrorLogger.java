/*
 * Error handler for the set-pay-password screen. It stops the shared progress bar, then logs only
 * the error's message at error level, so the exception type is not part of the log entry.
 */
package app.pay.ui.listener;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class SetPayPasswordErrorLogger implements Consumer<Throwable> {
    public SetPayPasswordErrorLogger(SetPayPasswordActivity activity){

    }

    @Override
    public void accept(Throwable error) {
        ProgressDialogManager.stopProgressBar();
        LogUtils.e(error.getMessage());
    }
}
