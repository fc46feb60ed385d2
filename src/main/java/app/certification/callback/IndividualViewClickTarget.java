/*
 * Butter Knife click binding that hands a click on an individual certification view to the
 * activity's onViewClicked.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity_ViewBinding;

public class IndividualViewClickTarget extends DebouncingOnClickListener {

    private final IndividualCertificationActivity activity;

    public IndividualViewClickTarget(IndividualCertificationActivity_ViewBinding view, IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called from DebouncingOnClickListener only for clicks that pass its debounce, so quick
        // repeats never reach the activity.
        activity.onViewClicked(view);
    }
}
