/*
 * Forwards a debounced click on a settings-screen view to SettingActivity.onViewClicked, passing
 * the view so the activity can identify it.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SettingActivityActionClickListener extends DebouncingOnClickListener {

    public final SettingActivity activity;

    public SettingActivityActionClickListener(SettingActivity_ViewBinding __binding, SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Reached only when ButterKnife's shared debounce flag allows the click.
        activity.onViewClicked(view);
    }
}
