/*
 * Forwards a debounced click from a bound SIM management view to the activity. ButterKnife's
 * DebouncingOnClickListener filters rapid repeat taps.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SimManagementActivity;
import com.norvano.beidou.activity.SimManagementActivity_ViewBinding;

public class SimManagementClickListener extends DebouncingOnClickListener {
    public final SimManagementActivity activity;

    public SimManagementClickListener(SimManagementActivity_ViewBinding viewBinding, SimManagementActivity activity) {
        this.activity = activity;
    }

    /**
     * onViewClicked takes no argument here, so the activity cannot tell which bound view triggered
     * it.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
