/*
 * Bridges a view's click to AboutActivity.onViewClicked. Debouncing is inherited from
 * ButterKnife's DebouncingOnClickListener.
 */
package mine.activity.listeners;

import android.view.View;

import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity;
import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class AboutActivityTapClickListener extends DebouncingOnClickListener {

    public final AboutActivity activity;

    public AboutActivityTapClickListener(AboutActivity_ViewBinding __binding, AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity is captured at construction and must stay the one owning the bound views.
        activity.onViewClicked(view);
    }
}
