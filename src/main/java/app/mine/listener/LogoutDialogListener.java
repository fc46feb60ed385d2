/*
 * On the dialog click, creates a LogoutUtil for the host activity and clears the stored user. It
 * then goes to the login screen and calls onDestroy on the object that call returns.
 */
package app.mine.listener;

import android.content.DialogInterface;

import app.user.UserManager;

import com.dorrotor.hlbaselibrary.util.LogoutUtil;
import com.norvano.beidou.fragment.MineFragment;

public class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final MineFragment fragment;

    public LogoutDialogListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LogoutUtil logoutUtil = new LogoutUtil(MineFragment.getHostActivity(fragment));
        UserManager.clearUser();
        logoutUtil.toLoginActivity().onDestroy();
    }
}
