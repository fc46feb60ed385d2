/*
 * Labels each tab the mediator creates with the fragment's title at the same index, so the titles
 * array needs at least as many entries as there are tabs.
 */
package app.mine.listener;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norvano.beidou.fragment.HomeFragment;

public class HomeTabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {

    public final HomeFragment fragment;

    public HomeTabTitleStrategy(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(HomeFragment.titlesOf(fragment)[position]);
    }
}
