/*
 * Routes a click on the track screen to TrackActivity.onClick. The DebouncingOnClickListener base
 * decides whether doClick runs, so quick repeat taps are dropped.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.activity.TrackActivity_ViewBinding;

public class TrackClickHandler extends DebouncingOnClickListener {
    public final TrackActivity activity;

    public TrackClickHandler(TrackActivity_ViewBinding emptyBinding, TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view is handed to the activity as is.
        activity.onClick(v);
    }
}
