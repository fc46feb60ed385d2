/*
 * Debounced click listener that sends each accepted click on the document start date to the
 * activity's single onViewClicked handler, where the view identity decides what happens.
 */
package app.certification.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity_ViewBinding;

public class DocumentStartTimeClickForwarder extends DebouncingOnClickListener {
    public final DriverCertificationActivity activity;
    public DocumentStartTimeClickForwarder(DriverCertificationActivity_ViewBinding binding, DriverCertificationActivity activity) {
        this.activity = activity;
    }
    /**
     * doClick is reached only after DebouncingOnClickListener lets the click through, so a double
     * tap does not reach the handler twice.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
