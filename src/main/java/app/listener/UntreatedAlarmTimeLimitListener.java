/*
 * Applies a time range chosen in ParkTimeLimitPopWindow to UntreatedAlarmActivity by storing the
 * start and end times and then refreshing the alarm data.
 */
package app.listener;

import com.norvano.beidou.activity.UntreatedAlarmActivity;
import com.norvano.beidou.view.ParkTimeLimitPopWindow;

/**
 * UntreatedAlarmActivity的TimeLimit监听器
 */
public class UntreatedAlarmTimeLimitListener implements ParkTimeLimitPopWindow.OnClickOKListener {

    public final UntreatedAlarmActivity activity;

    public UntreatedAlarmTimeLimitListener(UntreatedAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(long startTime, long endTime, String timeStr) {
        UntreatedAlarmActivity.setStartTime(activity, startTime);
        UntreatedAlarmActivity.setEndTime(activity, endTime);
        // Both bounds are set before the call, so the refresh uses the new range. timeStr is not
        // used.
        UntreatedAlarmActivity.refreshDataSilently(activity, true);
    }
}
