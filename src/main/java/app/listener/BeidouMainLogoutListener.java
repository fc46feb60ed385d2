package app.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.util.LogoutUtil;
import com.norvano.beidou.activity.BeidouMainActivity;

import d.a.a.a.a.m_2;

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
        // m_2.i() runs after the LogoutUtil is built and before the login screen opens. The dialog
        // is dismissed last.
        m_2.i();
        // 跳转到登录页，并关闭当前页
        logoutUtil.toLoginActivity().onDestroy();
        dialog.dismiss();
    }
}
