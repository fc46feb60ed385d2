/*
 * Keeps the track bottom view in step with map playback. Each point change updates the play button
 * and the data shown for the current position.
 */
package app.listener;

import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.view.BeidouMapView;

public class TrackPointChangeListener implements BeidouMapView.OnTrackPointChangeListener {
    public final TrackActivity activity;

    public TrackPointChangeListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int trackPlayStatus, int position) {
        // The button state is true only when the status is 1. For example, status 3 gives
        // setPlayButton(false).
        activity.trackBottomView.setPlayButton(trackPlayStatus == 1);
        activity.trackBottomView.changeData(position);
    }
}
