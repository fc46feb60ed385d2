package app.listener;

import com.norvano.beidou.activity.AlarmCarsActivity;
import com.norvano.beidou.view.ParkTimeLimitPopWindow;

/**
 * AlarmCarsActivity的TimeLimit监听器
 */
public class AlarmCarsTimeLimitListener implements ParkTimeLimitPopWindow.OnClickOKListener {

    public final AlarmCarsActivity activity;

    public AlarmCarsTimeLimitListener(AlarmCarsActivity activity) {
        this.activity = activity;
    }

    /**
     * Both bounds are stored before loadData(..., true) is called, so the reload uses the new
     * range. timeStr is not used.
     */
    @Override
    public void OnClickOK(long startTime, long endTime, String timeStr) {
        AlarmCarsActivity.setStartTime(activity, startTime);
        AlarmCarsActivity.setEndTime(activity, endTime);
        AlarmCarsActivity.loadData(activity, true);
    }
}
