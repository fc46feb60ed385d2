/*
 * Applies the alarm type chosen in the filter popup to AlarmCarsActivity: it stores the type,
 * makes it the only entry in the type list, then reloads the data.
 */
package app.listener;

import com.norvano.beidou.activity.AlarmCarsActivity;
import com.norvano.beidou.view.AlarmCarsFilterPopWindow;

public class AlarmCarsFilterListener implements AlarmCarsFilterPopWindow.OnClickOKListener {
    public final AlarmCarsActivity activity;

    public AlarmCarsFilterListener(AlarmCarsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(String alarmType) {
        AlarmCarsActivity.setAlarmType(activity, alarmType);
        // Cleared first so the list holds only the newly chosen type.
        AlarmCarsActivity.getAlarmTypes(activity).clear();
        AlarmCarsActivity.getAlarmTypes(activity).add(AlarmCarsActivity.getAlarmType(activity));
        AlarmCarsActivity.refreshData(activity, true);
    }
}
