/*
 * Handles the phone-number check response for CarOwnerPhoneActivity. It closes the progress bar
 * and, only when the response succeeded and carries user info, shows a prompt dialog whose confirm
 * listener depends on the user's verification status.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import app.user.UserManager;

import io.reactivex.functions.Consumer;

public class CarOwnerPhoneCheckConsumer implements Consumer {

    public final CarOwnerPhoneActivity activity;

    public CarOwnerPhoneCheckConsumer(CarOwnerPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CommonResponse<DetailInfo> response = (CommonResponse<DetailInfo>) o;
        // Closed before any check so the spinner goes away even for failed or empty responses,
        // which show nothing else.
        ProgressDialogManager.stopProgressBar();
        if (response.codeSuccess() && response.getData() != null
                && response.getData().getOwnerUserDetailDto() != null
                && response.getData().getOwnerUserDetailDto().getUserInfo() != null) {
            // A verified value of 1 gets CarOwnerPhoneCancelListener and any other value gets
            // CarOwnerPhoneConfirmListener. Both listeners receive this consumer, and both dialogs
            // use the same text.
            if (1 == response.getData().getOwnerUserDetailDto().getUserInfo().getVerified()) {
                UserManager.showConfirmDialog(activity, "提示", "您已经添加过信息", new CarOwnerPhoneCancelListener(this), null);
            } else {
                UserManager.showConfirmDialog(activity, "提示", "您已经添加过信息", new CarOwnerPhoneConfirmListener(this), null);
            }
        }
    }
}
