/*
 * Forwards a debounced click on an About-screen view to the activity's onViewClicked. The view
 * lets the activity identify the source.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity;
import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AboutActivityActionClickListener extends DebouncingOnClickListener {

    public final AboutActivity activity;

    public AboutActivityActionClickListener(AboutActivity_ViewBinding __binding, AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Runs only after the ButterKnife superclass lets the click through.
        activity.onViewClicked(view);
    }
}
