/*
 * Butter Knife click binding that sends a click on an individual certification view on to the
 * activity's onViewClicked.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity_ViewBinding;

public class IndividualViewClickListener extends DebouncingOnClickListener {

    private final IndividualCertificationActivity activity;

    public IndividualViewClickListener(IndividualCertificationActivity_ViewBinding view, IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debouncing base class decides whether this runs at all, dropping taps that come too
        // quickly after an accepted one.
        activity.onViewClicked(view);
    }
}
