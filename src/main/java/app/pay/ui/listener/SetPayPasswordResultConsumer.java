/*
 * Handles the set-pay-password result. It stops the progress bar first, then closes the screen
 * only when the code is a success and the data is TRUE. A success code with false or null data is
 * treated as a failure, and the server message is toasted.
 */
package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class SetPayPasswordResultConsumer implements Consumer<CommonResponse<Boolean>> {
    public final SetPayPasswordActivity activity;

    public SetPayPasswordResultConsumer(SetPayPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<Boolean> result) {
        ProgressDialogManager.stopProgressBar();
        if (result.codeSuccess() && Boolean.TRUE.equals(result.getData())) {
            activity.finish();
        } else {
            activity.showToast(result.getErrorMessage());
        }
    }
}
