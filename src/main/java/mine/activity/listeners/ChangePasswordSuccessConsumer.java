/*
 * Handles the change-password response. It closes the progress bar, then either shows a success
 * message and finishes the activity, or shows the server's error message.
 */
package mine.activity.listeners;

import com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity;
import com.dorrotor.hlbaselibrary.model.result.BaseResponse;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import io.reactivex.functions.Consumer;

public class ChangePasswordSuccessConsumer implements Consumer {
    public final ChangePasswordActivity activity;

    public ChangePasswordSuccessConsumer(ChangePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object commonResponse) {
        // Cast to CommonResponse but used only through BaseResponse methods, so the payload is
        // never read.
        BaseResponse c = (CommonResponse) commonResponse;
        ProgressDialogManager.stopProgressBar();
        if (c.codeSuccess()) {
            ChangePasswordActivity.showMessage(activity, "修改成功");
            // Finish runs right after the message is queued. The message call is passed the
            // activity before it closes.
            activity.finish();
        } else {
            // Uses the "FromUi" variant with the server's error text. The success branch uses a
            // fixed string.
            ChangePasswordActivity.showMessageFromUi(activity, c.getErrorMessage());
        }
    }
}
