/*
 * Butter Knife click binding that forwards a click on an individual certification view to the
 * activity's onViewClicked.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity_ViewBinding;

public class IndividualViewClickAction extends DebouncingOnClickListener {

    private final IndividualCertificationActivity activity;

    public IndividualViewClickAction(IndividualCertificationActivity_ViewBinding view, IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class calls doClick only for clicks that pass its debounce, so rapid repeat
        // taps never reach the activity.
        activity.onViewClicked(view);
    }
}
