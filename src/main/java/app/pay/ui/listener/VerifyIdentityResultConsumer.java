/*
 * Handles the identity-verification response. After the progress bar stops, a success with
 * non-null data finishes this screen and opens the set-pay-password screen with the returned
 * string. Any other case toasts the server message.
 */
package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class VerifyIdentityResultConsumer implements Consumer<CommonResponse<String>> {
    public final VerifyIdentidyActivity activity;

    public VerifyIdentityResultConsumer(VerifyIdentidyActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<String> result) {
        ProgressDialogManager.stopProgressBar();
        if (result.codeSuccess() && result.getData() != null) {
            // This screen is finished before the next one starts, so pressing back on the
            // set-pay-password screen does not return here.
            activity.finish();
            SetPayPasswordActivity.start(activity.mContext, result.getData());
        } else {
            activity.showToast(result.getErrorMessage());
        }
    }
}
