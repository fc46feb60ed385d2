/*
 * Handles the driver certification detail response. The progress bar is always stopped first; then
 * a success code with non-null data passes its owner-driver part to fillLatestDriver, and any
 * other response shows the server's error message as a toast.
 */
package app.certification.driver.listener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

/**
 * 描述：获取司机认证详情回调
 */
public class DriverDetailResponseConsumer implements Consumer<CommonResponse<DetailInfo>> {
    public final DriverCertificationActivity activity;

    public DriverDetailResponseConsumer(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<DetailInfo> driverCertificationResponse) {
        ProgressDialogManager.stopProgressBar();
        if (driverCertificationResponse.codeSuccess() && driverCertificationResponse.getData() != null) {
            // A successful response without the owner-driver part changes nothing on screen and
            // shows no message.
            if (driverCertificationResponse.getData().getOwnerDriverDto() != null) {
                DriverCertificationActivity.fillLatestDriver(activity, driverCertificationResponse.getData().getOwnerDriverDto());
            }
        } else {
            // This branch also catches a success code with null data, so the toast can show
            // getErrorMessage even when the code was successful.
            DriverCertificationActivity.showToastText(activity, driverCertificationResponse.getErrorMessage());
        }
    }
}
