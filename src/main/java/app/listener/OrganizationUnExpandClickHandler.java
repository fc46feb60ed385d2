/*
 * Sends a click to OrganizationActivity.onClick, the same method the other organization handler
 * calls. The DebouncingOnClickListener base screens out rapid repeat taps before doClick.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.OrganizationActivity;
import com.norvano.beidou.activity.OrganizationActivity_ViewBinding;

public class OrganizationUnExpandClickHandler extends DebouncingOnClickListener {
    public final OrganizationActivity activity;

    public OrganizationUnExpandClickHandler(OrganizationActivity_ViewBinding emptyBinding, OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes through as is, identifying its source to the activity.
        activity.onClick(v);
    }
}
