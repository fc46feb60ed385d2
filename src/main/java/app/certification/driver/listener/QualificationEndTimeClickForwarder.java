/*
 * Debounced click listener for one view of the driver certification screen. It keeps only the
 * activity, so the activity's onViewClicked decides how the click is handled.
 */
package app.certification.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity_ViewBinding;

public class QualificationEndTimeClickForwarder extends DebouncingOnClickListener {
    public final DriverCertificationActivity activity;
    /**
     * The binding argument is accepted but not stored. Because the activity field is final, a
     * listener stays tied to the activity it was built with.
     */
    public QualificationEndTimeClickForwarder(DriverCertificationActivity_ViewBinding binding, DriverCertificationActivity activity) {
        this.activity = activity;
    }
    /**
     * Each click is passed to the activity's shared onViewClicked handler together with the
     * clicked view.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
