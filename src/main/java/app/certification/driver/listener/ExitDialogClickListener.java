/*
 * Handles the exit-confirmation button: it posts a MessageEvent with code 18 on the default
 * EventBus, closes the dialog, then either asks the activity for the add-vehicle dialog or
 * finishes it.
 */
package app.certification.driver.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：退出认证弹出框点击事件
 */
public class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final DriverCertificationActivity activity;

    public ExitDialogClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The event is posted before the branch, so subscribers are told on both paths.
        EventBus.getDefault().post(new MessageEvent(18));
        dialog.dismiss();
        // When isFirstAuthenticateCarOwner is true the activity stays open to show the add-vehicle
        // dialog instead of finishing here.
        if (DriverCertificationActivity.isFirstAuthenticateCarOwner(activity)) {
            DriverCertificationActivity.requestAddVehicleDialog(activity);
        } else {
            activity.finish();
        }
    }
}
