/*
 * Handles a failed single-image upload request. It closes the progress dialog and toasts the
 * error's message.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.SingleImageUploadActivity;

import io.reactivex.functions.Consumer;

public class SingleImageUploadErrorCallback implements Consumer {
    public final SingleImageUploadActivity activity;

    public SingleImageUploadErrorCallback(SingleImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value must be a Throwable, or this cast throws.
        Throwable e = (Throwable) obj;
        ProgressDialogManager.stopProgressBar();
        // The toast text is the throwable's message, which may be null.
        this.activity.showToast(e.getMessage());
    }
}
