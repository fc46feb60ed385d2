/*
 * Passes a debounced click from a bound vehicle transfer view to
 * VehicleTransferActivity.onViewClicked. ButterKnife's DebouncingOnClickListener filters rapid
 * repeat taps.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.activity.VehicleTransferActivity_ViewBinding;

public class VehicleTransferAisleClickListener extends DebouncingOnClickListener {
    public final VehicleTransferActivity activity;

    public VehicleTransferAisleClickListener(VehicleTransferActivity_ViewBinding viewBinding, VehicleTransferActivity activity) {
        this.activity = activity;
    }

    /**
     * The shared handler serves several views and tells them apart by the view argument.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
