/*
 * Debounced click handler that forwards clicks to TrackActivity.onClick, passing the clicked view
 * on unchanged.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.activity.TrackActivity_ViewBinding;

public class TrackActivityClickListener extends DebouncingOnClickListener {
    public final TrackActivity activity;

    public TrackActivityClickListener(TrackActivity_ViewBinding holder, TrackActivity trackActivity) {
        this.activity = trackActivity;
    }

    @Override
    public void doClick(View view) {
        // Runs only for clicks that pass the base class debounce, so rapid repeat taps reach the
        // activity once.
        activity.onClick(view);
    }
}
