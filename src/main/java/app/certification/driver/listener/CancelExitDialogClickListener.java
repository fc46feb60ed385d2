/*
 * Closes the dialog and then the certification activity; the button index is ignored, so any
 * button this listener is bound to ends the screen.
 */
package app.certification.driver.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;

/**
 * 描述：弹框点击后关闭页面
 */
public class CancelExitDialogClickListener implements DialogInterface.OnClickListener {
    public final DriverCertificationActivity activity;

    public CancelExitDialogClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish so it is not still showing when the activity
        // window goes away.
        dialog.dismiss();
        activity.finish();
    }
}
