package app.activity.listener;

import com.google.android.material.tabs.TabLayout;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTabActivity;

/**
 * A tab tap shows that tab's page (without the swipe animation) and lets the activity restyle
 * itself for it.
 */
public class MainTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final HLBaseTabActivity activity;

    public MainTabSelectedListener(HLBaseTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.hlBaseTabVP.setCurrentItem(tab.getPosition(), false);
        activity.onTabChanged(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
