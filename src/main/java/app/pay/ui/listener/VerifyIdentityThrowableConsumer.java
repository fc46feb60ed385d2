/*
 * Error handler for identity-verification requests. It stops the shared progress bar and otherwise
 * ignores the error, which is not logged or shown.
 */
package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class VerifyIdentityThrowableConsumer implements Consumer<Throwable> {
    public VerifyIdentityThrowableConsumer(VerifyIdentidyActivity activity){

    }

    @Override
    public void accept(Throwable error) {
        ProgressDialogManager.stopProgressBar();
    }
}
