/*
 * Debounced click listener that forwards each accepted click on the driving-models field to the
 * activity's common onViewClicked method, which branches on the view passed in.
 */
package app.certification.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity_ViewBinding;

public class DrivingModelsClickForwarder extends DebouncingOnClickListener {
    public final DriverCertificationActivity activity;
    public DrivingModelsClickForwarder(DriverCertificationActivity_ViewBinding binding, DriverCertificationActivity activity) {
        this.activity = activity;
    }
    /**
     * DebouncingOnClickListener filters rapid repeat clicks before doClick, so only the first of a
     * burst reaches the activity.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
