/*
 * Lets the user scrub track playback with a seek bar. Touching the bar pauses playback, and
 * dragging moves the map and the bottom view to the chosen point.
 */
package app.listener;

import android.widget.SeekBar;

import com.norvano.beidou.activity.TrackActivity;

public class TrackSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TrackActivity activity;

    public TrackSeekBarListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes not made by the user are ignored, so progress set from code does not seek the
        // playback again.
        if (fromUser) {
            activity.beidouMapView.setTrackPlayPosition(progress);
            activity.trackBottomView.changeData(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Touching the bar sets playback to status 3, stops its timer and resets the play button,
        // so playback does not advance while the user drags.
        activity.trackBottomView.setPlayButton(false);
        activity.beidouMapView.setTrackPlayStatus(3);
        activity.beidouMapView.destroyTimer();
    }

    /**
     * Releasing the bar does not resume playback, so it stays paused at the chosen position.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
