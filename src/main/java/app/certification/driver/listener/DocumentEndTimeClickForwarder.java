/*
 * Debounced click listener that passes each accepted click on the document end date to the
 * activity's shared onViewClicked handler, which tells the views apart by the view it is given.
 */
package app.certification.driver.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity_ViewBinding;

public class DocumentEndTimeClickForwarder extends DebouncingOnClickListener {
    public final DriverCertificationActivity activity;
    public DocumentEndTimeClickForwarder(DriverCertificationActivity_ViewBinding binding, DriverCertificationActivity activity) {
        this.activity = activity;
    }
    /**
     * DebouncingOnClickListener only calls doClick for a click that gets past its debounce, so
     * rapid repeat taps open the picker once.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
