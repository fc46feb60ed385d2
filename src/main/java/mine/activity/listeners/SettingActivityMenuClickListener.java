/*
 * Passes a debounced click on a settings-screen view to SettingActivity.onViewClicked together
 * with that view. This class itself decides nothing.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivityMenuClickListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingActivityMenuClickListener(SettingActivity_ViewBinding __binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the superclass's onClick accepts the event.
        activity.onViewClicked(view);
    }
}
