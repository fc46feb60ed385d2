/*
 * Handles the send-verification-code response. In every case it stops the progress bar and toasts
 * the server message. Only on success with non-null data does it disable the code button and send
 * an immediate message to the activity's handler, which starts the countdown.
 */
package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.RegisterCodeResult;
import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class VerifyCodeSendConsumer implements Consumer<CommonResponse<RegisterCodeResult>> {
    public final VerifyIdentidyActivity activity;

    public VerifyCodeSendConsumer(VerifyIdentidyActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<RegisterCodeResult> result) {
        ProgressDialogManager.stopProgressBar();
        activity.showToast(result.getErrorMessage());
        if (result.codeSuccess() && result.getData() != null) {
            activity.tvCode.setEnabled(false);
            activity.handler.sendEmptyMessage(0);
        }
    }
}
