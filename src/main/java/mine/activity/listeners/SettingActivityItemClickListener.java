/*
 * Bridges a debounced settings-screen view click to SettingActivity.onViewClicked. All branching
 * on the view happens in the activity.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivityItemClickListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingActivityItemClickListener(SettingActivity_ViewBinding __binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are swallowed by the superclass before this call.
        activity.onViewClicked(view);
    }
}
