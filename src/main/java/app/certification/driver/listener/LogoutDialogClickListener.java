package app.certification.driver.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.util.LogoutUtil;

import app.util.OcrCameraHelper;

/**
 * 描述：退出登录弹框点击事件
 */
public class LogoutDialogClickListener implements DialogInterface.OnClickListener {
    public final DriverCertificationActivity activity;

    public LogoutDialogClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed first, and LogoutUtil is built from the activity context before
        // OcrCameraHelper.clearOnLogout() runs; the login jump and onDestroy chain off that one
        // instance.
        dialog.dismiss();
        LogoutUtil logoutUtil = new LogoutUtil(DriverCertificationActivity.getCurrentActivity(activity));
        OcrCameraHelper.clearOnLogout();
        logoutUtil.toLoginActivity().onDestroy();
    }
}
