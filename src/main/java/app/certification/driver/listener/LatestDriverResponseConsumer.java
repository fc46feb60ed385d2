/*
 * Handles the response that fetches the most recent driver information. Only a success code with
 * non-null data is passed to fillLatestDriver; every other response is dropped with no message.
 * Unlike the detail consumer, it never touches the progress bar.
 */
package app.certification.driver.listener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.LatestDriverResult;

import io.reactivex.functions.Consumer;

/**
 * 描述：获取最近一次司机信息回调
 */
public class LatestDriverResponseConsumer implements Consumer<CommonResponse<LatestDriverResult>> {
    public final DriverCertificationActivity activity;

    public LatestDriverResponseConsumer(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<LatestDriverResult> ownerDriverResponse) {
        if (ownerDriverResponse.codeSuccess() && ownerDriverResponse.getData() != null) {
            DriverCertificationActivity.fillLatestDriver(activity, ownerDriverResponse.getData());
        }
    }
}
