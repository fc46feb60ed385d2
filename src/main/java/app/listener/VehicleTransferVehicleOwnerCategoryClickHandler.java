/*
 * Forwards a click to VehicleTransferActivity.onViewClicked. The DebouncingOnClickListener base
 * decides whether doClick is called, so a quick double tap is delivered once.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.activity.VehicleTransferActivity_ViewBinding;

public class VehicleTransferVehicleOwnerCategoryClickHandler extends DebouncingOnClickListener {
    public final VehicleTransferActivity activity;

    public VehicleTransferVehicleOwnerCategoryClickHandler(VehicleTransferActivity_ViewBinding emptyBinding, VehicleTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The tapped view goes to the activity as is, identifying the source.
        activity.onViewClicked(v);
    }
}
