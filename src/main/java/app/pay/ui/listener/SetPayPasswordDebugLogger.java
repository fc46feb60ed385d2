/*
 * Error handler for the set-pay-password screen. It stops the shared progress bar, then logs the
 * error's toString, which holds both the exception type and the message, at debug level.
 */
package app.pay.ui.listener;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class SetPayPasswordDebugLogger implements Consumer<Throwable> {
    public SetPayPasswordDebugLogger(SetPayPasswordActivity activity){

    }

    @Override
    public void accept(Throwable error) {
        ProgressDialogManager.stopProgressBar();
        LogUtils.d(error.toString());
    }
}
