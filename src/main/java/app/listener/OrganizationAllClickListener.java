/*
 * Passes a debounced click from a bound organization-screen view to OrganizationActivity.onClick.
 * ButterKnife's base class filters rapid repeat taps.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.OrganizationActivity;
import com.norvano.beidou.activity.OrganizationActivity_ViewBinding;

public class OrganizationAllClickListener extends DebouncingOnClickListener {
    public final OrganizationActivity activity;

    public OrganizationAllClickListener(OrganizationActivity_ViewBinding viewBinding, OrganizationActivity activity) {
        this.activity = activity;
    }

    /**
     * The activity's onClick is shared by several views and must dispatch on the view it receives.
     */
    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
