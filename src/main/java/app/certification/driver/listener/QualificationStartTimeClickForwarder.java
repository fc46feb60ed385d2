/*
 * Links one driver certification view to the activity's shared click handler through the
 * debouncing base class, so quick repeat taps produce only one call.
 */
package app.certification.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity_ViewBinding;

public class QualificationStartTimeClickForwarder extends DebouncingOnClickListener {
    public final DriverCertificationActivity activity;
    /**
     * Only the activity is kept; the binding is dropped. No null check is made here, so a null
     * activity would throw on the first click.
     */
    public QualificationStartTimeClickForwarder(DriverCertificationActivity_ViewBinding binding, DriverCertificationActivity activity) {
        this.activity = activity;
    }
    /**
     * Forwards every click to the activity's single onViewClicked handler, passing the clicked
     * view along unchanged.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
