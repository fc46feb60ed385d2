/*
 * Turns the map's play-speed value into the multiplier label shown on the track bottom view.
 */
package app.listener;

import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.view.BeidouMapView;

public class TrackSpeedChangeListener implements BeidouMapView.OnTrackSpeedChangeListener {
    public final TrackActivity activity;

    public TrackSpeedChangeListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChange(int playSpeed) {
        // The mapping is 1000 to 1X, 500 to 2X and 250 to 4X. Any other value, such as 125 or 300,
        // falls to the last branch and shows 8X.
        if (playSpeed == 1000)
            activity.trackBottomView.setMultipleText("1X");
        else if (playSpeed == 500)
            activity.trackBottomView.setMultipleText("2X");
        else if (playSpeed == 250)
            activity.trackBottomView.setMultipleText("4X");
        else
            activity.trackBottomView.setMultipleText("8X");
    }
}
