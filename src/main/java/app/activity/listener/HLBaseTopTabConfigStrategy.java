/*
 * Sets the label of each tab that TabLayoutMediator creates, taking titles from the activity by
 * position.
 */
package app.activity.listener;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity;

public class HLBaseTopTabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final HLBaseTopTabActivity activity;

    public HLBaseTopTabConfigStrategy(HLBaseTopTabActivity activity) {
        this.activity = activity;
    }

    /**
     * Position indexes getTabTitles directly, so the array needs an entry for every page or an
     * ArrayIndexOutOfBoundsException is thrown.
     */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(activity.getTabTitles()[position]);
    }
}
