/*
 * Debounced click handler that routes clicks to VehicleTransferActivity.onViewClicked, working the
 * same way as VehicleTransferSubmitClickListener.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.activity.VehicleTransferActivity_ViewBinding;

public class VehicleTransferViewClickListener extends DebouncingOnClickListener {
    public final VehicleTransferActivity activity;

    public VehicleTransferViewClickListener(VehicleTransferActivity_ViewBinding holder, VehicleTransferActivity vehicleTransferActivity) {
        activity = vehicleTransferActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that pass the base class debounce, and the view is passed on as
        // received.
        activity.onViewClicked(view);
    }
}
