/*
 * Keeps the organization screen's "select all" control in step with the selected tab. On each tab
 * selection it records the tab index, asks that tab's fragment whether all of its items are
 * selected, and sets the icon, label and tag from the answer. Reselect and unselect do nothing.
 */
package app.listener;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.OrganizationActivity;
import com.norvano.beidou.fragment.OrganizationCarsFragment;

public class OrganizationTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final OrganizationActivity activity;

    public OrganizationTabSelectedListener(OrganizationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The current tab must be stored first, because the next line reads it back to choose the
        // fragment.
        OrganizationActivity.setCurrentTab(this.activity, tab.getPosition());
        // Each fragment in the activity's list must be an OrganizationCarsFragment, or this cast
        // throws.
        boolean isAllSelected = ((OrganizationCarsFragment) OrganizationActivity.getFragments(this.activity).get(OrganizationActivity.getCurrentTab(this.activity))).isAllSelected();
        // If every item is selected, the control shows the checked icon and the "cancel select
        // all" label. Otherwise it shows the plain icon and the "select all" label.
        if (isAllSelected) {
            this.activity.ivAll.setImageDrawable(ContextCompat.getDrawable(OrganizationActivity.getContext(this.activity), R.drawable.all_checked));
            this.activity.tvAll.setText("取消全选");
        } else {
            this.activity.ivAll.setImageDrawable(ContextCompat.getDrawable(OrganizationActivity.getBaseContext(this.activity), R.drawable.all_selected));
            this.activity.tvAll.setText("全选");
        }
        // The tag holds the same boolean as the icon and text, so later code can read the state
        // from the view.
        this.activity.ivAll.setTag(isAllSelected);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
