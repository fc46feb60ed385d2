/*
 * Takes the time range confirmed in ParkTimeLimitPopWindow, stores its start and end on
 * ParkActivity, and reloads the list.
 */
package app.listener;

import com.norvano.beidou.activity.ParkActivity;
import com.norvano.beidou.view.ParkTimeLimitPopWindow;

public class ParkTimeLimitConfirmListener implements ParkTimeLimitPopWindow.OnClickOKListener {
    public final ParkActivity activity;

    public ParkTimeLimitConfirmListener(ParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(long startTime, long endTime, String text) {
        // Both bounds are stored before loadData, so the reload sees the new range.
        activity.startTime = startTime;
        activity.endTime = endTime;
        activity.loadData(true);
    }
}
