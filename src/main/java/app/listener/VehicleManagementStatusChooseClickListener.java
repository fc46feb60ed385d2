/*
 * Forwards a bound vehicle management view's click to the activity's onClick. Extending
 * ButterKnife's debouncing listener means rapid repeat taps reach doClick only once.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.VehicleManagementActivity;
import com.norvano.beidou.activity.VehicleManagementActivity_ViewBinding;

public class VehicleManagementStatusChooseClickListener extends DebouncingOnClickListener {
    public final VehicleManagementActivity activity;

    public VehicleManagementStatusChooseClickListener(VehicleManagementActivity_ViewBinding viewBinding, VehicleManagementActivity activity) {
        this.activity = activity;
    }

    /**
     * The shared onClick receives the view itself and must branch on it to act for this control.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
