/*
 * Forwards debounced clicks on the individual certification screen to that activity's single
 * onViewClicked handler, passing the clicked view unchanged.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity_ViewBinding;

public class IndividualCertificationClickListener extends DebouncingOnClickListener{
    public final IndividualCertificationActivity activity;
    /**
     * The view-binding argument is accepted but not kept; only the activity is held.
     */
    public IndividualCertificationClickListener(
            IndividualCertificationActivity_ViewBinding binding,
            IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // ButterKnife's base class drops repeat clicks made before the current one is handled,
        // then calls this.
        activity.onViewClicked(view);
    }
}
