/*
 * Shows a non-cancelable alert on the given activity saying the login has expired. Its only button
 * hands off to LogoutDialogClickListener, which uses this task's logoutUtil. Showing a dialog
 * needs the UI thread, so TokenAuthenticator posts this task with runOnUiThread.
 */
package app.network;

import android.app.Activity;
import android.app.AlertDialog;

import com.dorrotor.hlbaselibrary.util.LogoutUtil;

//定义为实现自Runnable类的实现
public class SessionExpiredDialogTask implements Runnable {

    public final Activity activity;
    public final LogoutUtil logoutUtil;

    public SessionExpiredDialogTask(TokenAuthenticator tokenAuthenticator, Activity activity, LogoutUtil logoutUtil) {
        this.activity = activity;
        this.logoutUtil = logoutUtil;
    }

    @Override
    public void run() {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("用户登录信息已经超时，请登录")
                .setCancelable(false)
                .setPositiveButton("去登录", new LogoutDialogClickListener(SessionExpiredDialogTask.this))
                .show();
    }
}
