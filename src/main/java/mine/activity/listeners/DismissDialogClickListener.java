/*
 * Dismisses the dialog whose button was clicked, whichever button it was.
 */
package mine.activity.listeners;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;

public class DismissDialogClickListener implements DialogInterface.OnClickListener {

    public DismissDialogClickListener(SettingActivity activity) {}

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
