/*
 * Forwards a debounced click on the gender field of the company certification screen to the
 * activity's common onViewClicked handler.
 */
package app.certification.callback;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity_ViewBinding;

/**
 * 企业认证界面中的单击事件
 */
public class CompanyCertificationGenderClickListener extends DebouncingOnClickListener{
    public final CompanyCertificationActivity activity;
    /**
     * The view-binding argument goes unused; only the activity is stored.
     */
    public CompanyCertificationGenderClickListener(
            CompanyCertificationActivity_ViewBinding binding,
            CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached after the ButterKnife debounce, so quick repeat taps are collapsed into one
        // call.
        activity.onViewClicked(view);
    }
}
