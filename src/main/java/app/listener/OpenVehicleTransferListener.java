/*
 * Click handler that opens VehicleTransferActivity; it keeps no state, so one instance can serve
 * any number of views.
 */
package app.listener;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.norvano.beidou.activity.TransferManagerActivity;
import com.norvano.beidou.activity.VehicleTransferActivity;

public class OpenVehicleTransferListener implements View.OnClickListener {

    public OpenVehicleTransferListener(TransferManagerActivity activity) {
    }

    @Override
    public void onClick(View view) {
        // No extras are passed, so the opened screen starts with its default input.
        ActivityUtils.startActivity(VehicleTransferActivity.class);
    }
}
