/*
 * Relays a settings-screen click, debounced by the superclass, to the activity's onViewClicked
 * with the clicked view as argument.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivityButtonClickListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingActivityButtonClickListener(SettingActivity_ViewBinding __binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity reference is fixed at construction and must be the one hosting the view.
        activity.onViewClicked(view);
    }
}
