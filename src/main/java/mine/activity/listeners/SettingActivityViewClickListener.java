/*
 * Hands a settings-screen click, after ButterKnife debouncing, to SettingActivity.onViewClicked
 * along with the clicked view.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivityViewClickListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingActivityViewClickListener(SettingActivity_ViewBinding __binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debounce flag is shared across listener instances, so a tap on another view can also
        // block this one briefly.
        activity.onViewClicked(view);
    }
}
