/*
 * Applies the filter chosen in UntreatAlarmFilterPopWindow. It stores the alarm grade, the type
 * and the list of alarm strings on UntreatedAlarmActivity, then refreshes the data.
 */
package app.listener;

import com.norvano.beidou.activity.UntreatedAlarmActivity;
import com.norvano.beidou.view.UntreatAlarmFilterPopWindow;

import java.util.List;

/**
 * UntreatedAlarmActivity的FilterListener监听器
 */
public class UntreatedAlarmFilterListener implements UntreatAlarmFilterPopWindow.OnClickOKListener {

    public final UntreatedAlarmActivity activity;

    public UntreatedAlarmFilterListener(UntreatedAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(int alarmGrade, int types, List<String> alarm) {
        UntreatedAlarmActivity.setAlarmGrade(activity, alarmGrade);
        UntreatedAlarmActivity.setAlarmType(activity, types);
        UntreatedAlarmActivity.setAlarms(activity, alarm);
        // All three values are stored before refreshData(activity, true) is called, so the refresh
        // runs with the new filter as a whole.
        UntreatedAlarmActivity.refreshData(activity, true);
    }
}
