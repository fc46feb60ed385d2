/*
 * Sends a debounced click from a bound vehicle transfer view to the activity's shared
 * onViewClicked. ButterKnife's DebouncingOnClickListener filters rapid repeated clicks first.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.activity.VehicleTransferActivity_ViewBinding;

public class VehicleTransferPlateColorClickListener extends DebouncingOnClickListener {
    public final VehicleTransferActivity activity;

    public VehicleTransferPlateColorClickListener(VehicleTransferActivity_ViewBinding viewBinding, VehicleTransferActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity receives the clicked view and must dispatch on it, since several listeners call
     * the same handler.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
