/*
 * Swaps the home fragment's top image when a tab is selected. Unselect and reselect events change
 * nothing.
 */
package app.mine.listener;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.fragment.HomeFragment;

public class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final HomeFragment fragment;

    public HomeTabSelectedListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index 1 gets one drawable resource, and every other index gets a second one. The two
        // branches read the context through different fragment helpers.
        if (tab.getPosition() == 1) {
            fragment.ivHomeTop.setImageDrawable(ContextCompat.getDrawable(HomeFragment.contextOf(fragment), 2131165342));
        } else {
            fragment.ivHomeTop.setImageDrawable(ContextCompat.getDrawable(HomeFragment.hostContextOf(fragment), 2131165341));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
