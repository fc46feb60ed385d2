package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class VerifyCodeSendConsumer implements Consumer<CommonResponse<String>> {
    public final VerifyIdentidyActivity activity;

    public VerifyCodeSendConsumer(VerifyIdentidyActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<String> result) {
        ProgressDialogManager.stopProgressBar();
        // The message is toasted for both outcomes.
        VerifyIdentidyActivity.showToastMessage(activity, result.getErrorMessage());
        if (result.codeSuccess() && result.getData() != null) {
            // The button is disabled before the first tick is sent immediately, so it cannot be
            // pressed again while counting.
            activity.tvCode.setEnabled(false);
            VerifyIdentidyActivity.getHandler(activity).sendEmptyMessage(0);
        }
    }
}
