/*
 * Butter Knife click binding whose only job is to forward a click on an individual certification
 * view to the activity's onViewClicked.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity_ViewBinding;

public class IndividualViewClickDelegate extends DebouncingOnClickListener {

    private final IndividualCertificationActivity activity;

    public IndividualViewClickDelegate(IndividualCertificationActivity_ViewBinding view, IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // DebouncingOnClickListener calls this only for a click that passes its debounce, which
        // keeps quick double taps from triggering the activity twice.
        activity.onViewClicked(view);
    }
}
