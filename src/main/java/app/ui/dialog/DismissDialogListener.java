package app.ui.dialog;

import android.content.DialogInterface;

/**
 * Dialog button handler that only dismisses the clicked dialog, whichever button was pressed.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
