/*
 * Closes the dialog, starts the add-vehicle screen of this app by package name and class name
 * string, then finishes the certification activity, whichever button was pressed.
 */
package app.certification.driver.listener;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;

/**
 * 描述：添加车辆弹框点击事件
 */
public class AddCarInfoDialogClickListener implements DialogInterface.OnClickListener {
    public final DriverCertificationActivity activity;

    public AddCarInfoDialogClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The target activity is named by a plain string, so renaming or moving that class is not
        // caught at compile time and only shows up when this start runs.
        ActivityUtils.startActivity(AppUtils.getAppPackageName(),
                "com.dorrotor.jppt.vehicle.mine.activity.AddCarInfoActivity");
        activity.finish();
    }
}
