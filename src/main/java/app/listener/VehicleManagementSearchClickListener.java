/*
 * Sends a bound vehicle management view's click to the activity's common onClick. ButterKnife's
 * DebouncingOnClickListener drops rapid duplicate clicks before forwarding.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.VehicleManagementActivity;
import com.norvano.beidou.activity.VehicleManagementActivity_ViewBinding;

public class VehicleManagementSearchClickListener extends DebouncingOnClickListener {
    public final VehicleManagementActivity activity;

    public VehicleManagementSearchClickListener(VehicleManagementActivity_ViewBinding viewBinding, VehicleManagementActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is passed unchanged so the shared handler can dispatch on which control was
     * pressed.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
