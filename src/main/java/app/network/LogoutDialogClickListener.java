/*
 * Handles the session-expired dialog's button. It closes the dialog, clears the stored login info,
 * then calls onDestroy on whatever the owning task's LogoutUtil returns from toLoginActivity.
 */
package app.network;

import android.content.DialogInterface;

import app.user.UserManager;

public class LogoutDialogClickListener implements DialogInterface.OnClickListener {

    public final SessionExpiredDialogTask owner;

    public LogoutDialogClickListener(SessionExpiredDialogTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        UserManager.clearLoginInfo();
        owner.logoutUtil.toLoginActivity().onDestroy();
    }

}
