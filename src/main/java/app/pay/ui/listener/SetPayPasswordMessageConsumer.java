/*
 * Handles a set-pay-password response that carries a string. It toasts the server message on
 * success and on failure alike, and closes the screen only when the response code is a success.
 */
package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;

import io.reactivex.functions.Consumer;

public class SetPayPasswordMessageConsumer implements Consumer<CommonResponse<String>> {
    public final SetPayPasswordActivity activity;

    public SetPayPasswordMessageConsumer(SetPayPasswordActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<String> result) {
        activity.showToast(result.getErrorMessage());
        if(result.codeSuccess()) activity.finish();
    }
}
