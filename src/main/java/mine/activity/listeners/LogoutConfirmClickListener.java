/*
 * Logout confirmation handler. It builds a LogoutUtil from the settings activity, clears the
 * stored login info, then navigates to login and tears the helper down.
 */
package mine.activity.listeners;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.util.LogoutUtil;
import app.user.UserManager;

public class LogoutConfirmClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;

    public LogoutConfirmClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Created before clearing login info, so the helper is built while the session data still
        // exists.
        LogoutUtil logoutUtil = new LogoutUtil(SettingActivity.activityOf(activity));
        UserManager.clearLoginInfo();
        // The calls are chained: onDestroy runs on whatever toLoginActivity returns, right after
        // navigation starts.
        logoutUtil.toLoginActivity().onDestroy();
    }
}
