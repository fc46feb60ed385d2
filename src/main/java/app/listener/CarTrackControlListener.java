/*
 * Handles the track-playback control bar for TrackActivity. A period tap stops playback and opens
 * the period dialog. Play and speed taps go to the map view unless ClickUtil flags them as a fast
 * double click.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.util.ClickUtil;
import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.view.CarTrackBottomView;

public class CarTrackControlListener implements CarTrackBottomView.OnControlListener {
    public final TrackActivity activity;

    public CarTrackControlListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnPeriodClick() {
        // Playback is set to status 3 and its timer destroyed before the dialog opens.
        // TrackMarkerClickListener and TrackSeekBarListener take these same steps before they
        // interrupt playback.
        activity.beidouMapView.setTrackPlayStatus(3);
        activity.beidouMapView.destroyTimer();
        TrackActivity.getPeriodDialog(activity).show(activity.getSupportFragmentManager());
    }

    @Override
    public void OnPlayClick() {
        // A tap that ClickUtil reports as a fast double click is ignored, so playback is not
        // started twice.
        if (!ClickUtil.isFastDoubleClick())
            activity.beidouMapView.startTrack();
    }

    @Override
    public void OnSpeedClick() {
        // The speed step is applied once per accepted tap; a quick second tap does not change it
        // again.
        if (!ClickUtil.isFastDoubleClick())
            activity.beidouMapView.setPlaySpeed();
    }
}
