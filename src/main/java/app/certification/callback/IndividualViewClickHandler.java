/*
 * Butter Knife click binding that routes a click on an individual certification view to the
 * activity's onViewClicked.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity_ViewBinding;

public class IndividualViewClickHandler extends DebouncingOnClickListener {
    private final IndividualCertificationActivity activity;

    public IndividualViewClickHandler(IndividualCertificationActivity_ViewBinding view, IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Invoked by DebouncingOnClickListener only after its debounce check passes, so rapid
        // repeated taps are filtered before reaching the activity.
        activity.onViewClicked(view);
    }
}
