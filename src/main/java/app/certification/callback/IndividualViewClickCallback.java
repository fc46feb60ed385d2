/*
 * Butter Knife click binding that passes a click on an individual certification view straight to
 * the activity's onViewClicked.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity_ViewBinding;

public class IndividualViewClickCallback extends DebouncingOnClickListener {

    private final IndividualCertificationActivity activity;

    public IndividualViewClickCallback(IndividualCertificationActivity_ViewBinding view, IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only after DebouncingOnClickListener accepts the click, so taps repeated within
        // its debounce window are dropped before this call.
        activity.onViewClicked(view);
    }
}
