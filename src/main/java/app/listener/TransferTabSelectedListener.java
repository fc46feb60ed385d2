package app.listener;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.activity.TransferManagerActivity;

/**
 * A tap on a transfer tab shows that tab's page; TransferPageListener keeps the tabs in step with
 * swipes.
 */
public class TransferTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final TransferManagerActivity activity;

    public TransferTabSelectedListener(TransferManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
