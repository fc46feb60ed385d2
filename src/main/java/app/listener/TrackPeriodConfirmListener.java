/*
 * Passes the start and end times confirmed in TrackPeriodDialog to TrackActivity.queryHistoryTrack
 * for that activity.
 */
package app.listener;

import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.view.dialog.TrackPeriodDialog;

public class TrackPeriodConfirmListener implements TrackPeriodDialog.OnClickOKListener {
    public final TrackActivity activity;

    public TrackPeriodConfirmListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(long startTime, long endTime) {
        TrackActivity.queryHistoryTrack(activity, startTime, endTime);
    }
}
