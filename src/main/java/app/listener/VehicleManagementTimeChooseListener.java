/*
 * Applies a time range chosen in the vehicle management pop-up: it shows its text, stores the
 * begin and end times on the activity and reloads the data.
 */
package app.listener;

import com.norvano.beidou.activity.VehicleManagementActivity;
import com.norvano.beidou.view.TimeChoosePopWindow;

/**
 * 车辆管理界面时间选择事件.
 */
public class VehicleManagementTimeChooseListener implements TimeChoosePopWindow.OnClickOKListener {

    public final VehicleManagementActivity activity;

    public VehicleManagementTimeChooseListener(VehicleManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(long beginTime, long endTime, String timeText) {
        activity.tvTimeChoose.setText(timeText);
        VehicleManagementActivity.setBeginTime(activity, beginTime);
        VehicleManagementActivity.setEndTime(activity, endTime);
        // Runs after both new times are set, so the reload starts with the full new range in
        // place.
        VehicleManagementActivity.loadData(activity, true);
    }
}
