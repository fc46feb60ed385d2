/*
 * Debounced click handler that hands clicks to VehicleTransferActivity.onViewClicked, so the
 * activity picks the action from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.activity.VehicleTransferActivity_ViewBinding;

public class VehicleTransferSubmitClickListener extends DebouncingOnClickListener {

    public final VehicleTransferActivity activity;

    public VehicleTransferSubmitClickListener(VehicleTransferActivity_ViewBinding holder, VehicleTransferActivity vehicleTransferActivity) {
        activity = vehicleTransferActivity;
    }

    @Override
    public void doClick(View view) {
        // Only the activity reference is needed here; rapid repeat taps are filtered by the base
        // class before this runs.
        activity.onViewClicked(view);
    }
}
