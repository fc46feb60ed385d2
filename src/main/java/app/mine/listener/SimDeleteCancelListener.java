/*
 * Closes the SIM stop confirmation dialog when its cancel button is pressed, and does nothing
 * else.
 */
package app.mine.listener;

import android.content.DialogInterface;

public class SimDeleteCancelListener implements DialogInterface.OnClickListener {
    public SimDeleteCancelListener(SimManagementItemChildClickListener parent) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
