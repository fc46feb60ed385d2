/*
 * Opens AddCarActivity when the view this listener is attached to is clicked; the constructor's
 * activity argument is not kept.
 */
package app.listener;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.VehicleManagementActivity;

/**
 * 车辆管理界面添加车辆事件.
 */
public class VehicleManagementAddCarClickListener implements View.OnClickListener {

    public VehicleManagementAddCarClickListener(VehicleManagementActivity activity) {
    }

    @Override
    public void onClick(View v) {
        // Starts the screen by class alone, while the item path uses AddCarActivity.start with a
        // CarInfo.
        ActivityUtils.startActivity(AddCarActivity.class);
    }
}
