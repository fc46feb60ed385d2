package app.listener;

import android.view.View;

import b.a.b_2;

import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.activity.TrackActivity_ViewBinding;

public class TrackActivityClickListener extends b_2 {
    public final TrackActivity activity;

    public TrackActivityClickListener(TrackActivity_ViewBinding holder, TrackActivity trackActivity) {
        this.activity = trackActivity;
    }

    /**
     * Every click goes straight to TrackActivity.onClick together with the clicked view.
     */
    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
