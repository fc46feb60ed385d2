/*
 * Relays a debounced click from the About screen to AboutActivity.onViewClicked with the clicked
 * view. The activity decides the action.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity;
import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AboutActivityButtonClickListener extends DebouncingOnClickListener {

    public final AboutActivity activity;

    public AboutActivityButtonClickListener(AboutActivity_ViewBinding __binding, AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view passes through unchanged. A rapid second tap is dropped before reaching here.
        activity.onViewClicked(view);
    }
}
