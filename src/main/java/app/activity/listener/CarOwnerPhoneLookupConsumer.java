/*
 * Chooses the next step after a phone-number lookup from CarOwnerPhoneActivity. A successful
 * response that carries user info opens CarOwnerInfoActivity with the entered number. Every other
 * case, including a failed request or a response without user info, falls through to
 * submitVerification.
 */
package app.activity.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class CarOwnerPhoneLookupConsumer implements Consumer {

    public final CarOwnerPhoneActivity activity;

    public CarOwnerPhoneLookupConsumer(CarOwnerPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        CommonResponse<DetailInfo> response = (CommonResponse<DetailInfo>) o;
        // Stopped first so the progress bar closes on every path, including the ones that start
        // verification.
        ProgressDialogManager.stopProgressBar();
        if (response.codeSuccess() && response.getData() != null) {
            if (response.getData().getOwnerUserDetailDto() != null
                    && response.getData().getOwnerUserDetailDto().getUserInfo() != null) {
                // The code row is hidden only when a user record exists. The mode passed to
                // CarOwnerInfoActivity.start is 2 when verified equals 1 and 1 otherwise; the
                // submit consumer uses 0.
                activity.llCode.setVisibility(View.GONE);
                if (1 == response.getData().getOwnerUserDetailDto().getUserInfo().getVerified()) {
                    //这种情况下，手机号已经存在，直接跳入界面
                    CarOwnerInfoActivity.start(activity, activity.cvPhone.getInputValue(), 2);
                } else {
                    //这种情况下，手机号已经存在，但是未认证
                    CarOwnerInfoActivity.start(activity, activity.cvPhone.getInputValue(), 1);
                }
            } else {
                //手机号不存在，需要校验
                CarOwnerPhoneActivity.submitVerification(activity);
            }
        } else {
            //请求失败或无数据，同样需要校验
            CarOwnerPhoneActivity.submitVerification(activity);
        }
    }
}
