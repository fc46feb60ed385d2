/*
 * Supplies tab labels to a TabLayoutMediator by looking up the activity's tab title array by tab
 * position.
 */
package app.listener;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norvano.beidou.activity.OrganizationActivity;

public class OrganizationTabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final OrganizationActivity activity;

    public OrganizationTabConfigStrategy(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Position indexes the title array directly, so the array needs at least as many entries
        // as tabs; otherwise this throws ArrayIndexOutOfBoundsException.
        tab.setText(OrganizationActivity.getTabTitles(this.activity)[position]);
    }
}
