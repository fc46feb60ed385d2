package app.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.util.LogoutUtil;
import com.norvano.beidou.activity.BeidouMainActivity;

import app.util.OcrCameraHelper;

/**
 * BeidouMainActivity的Logout监听器
 */
public class BeidouMainLogoutListener implements DialogInterface.OnClickListener {

    public final BeidouMainActivity activity;

    public BeidouMainLogoutListener(BeidouMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogoutUtil logoutUtil = new LogoutUtil(BeidouMainActivity.getActivity(activity));
        // OcrCameraHelper.clearOnLogout() runs after the LogoutUtil is built and before the login
        // screen opens. The dialog is dismissed last.
        OcrCameraHelper.clearOnLogout();
        // 跳转到登录页，并关闭当前页
        logoutUtil.toLoginActivity().onDestroy();
        dialog.dismiss();
    }
}
