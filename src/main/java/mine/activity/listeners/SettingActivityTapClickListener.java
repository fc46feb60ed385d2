/*
 * Delivers settings-screen clicks to the activity's onViewClicked. The ButterKnife superclass
 * filters out double taps.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivityTapClickListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingActivityTapClickListener(SettingActivity_ViewBinding __binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view is passed unchanged, so the activity receives the exact source view.
        activity.onViewClicked(view);
    }
}
