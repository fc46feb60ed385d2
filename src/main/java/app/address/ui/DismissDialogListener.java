/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package app.address.ui;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(AddressActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
