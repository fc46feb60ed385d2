/*
 * Handles the verification-submit response from CarOwnerPhoneActivity. Success opens
 * CarOwnerInfoActivity for the entered number with mode 0, and failure shows the response's error
 * message as a toast.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class CarOwnerPhoneSubmitConsumer implements Consumer {

    public final CarOwnerPhoneActivity activity;

    public CarOwnerPhoneSubmitConsumer(CarOwnerPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CommonResponse<Object> response = (CommonResponse<Object>) o;
        // Closed before branching so the spinner never stays up, whichever way the response goes.
        ProgressDialogManager.stopProgressBar();
        if (response.codeSuccess()) {
            //下一步
            CarOwnerInfoActivity.start(activity, activity.cvPhone.getInputValue(), 0);
        } else {
            activity.showToast(response.getErrorMessage());
        }
    }
}
