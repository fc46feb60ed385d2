/*
 * Debounced click listener that passes each accepted click on the submit control to the activity's
 * shared onViewClicked handler, where the view decides which action runs.
 */
package app.certification.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity_ViewBinding;

public class SubmitClickForwarder extends DebouncingOnClickListener {
    public final DriverCertificationActivity activity;
    public SubmitClickForwarder(DriverCertificationActivity_ViewBinding binding, DriverCertificationActivity activity) {
        this.activity = activity;
    }
    /**
     * DebouncingOnClickListener drops quick repeat taps before doClick, so a double tap on submit
     * reaches the handler only once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
