package app.ui.dialog;

import android.app.AlertDialog;
import android.view.View;

/**
 * for dismiss
 */
public final class DismissAlertClickListener implements View.OnClickListener {
    /**
     * AlertDialog closed by this handler whenever any view it is attached to is clicked.
     */
    public final AlertDialog dialog;

    public DismissAlertClickListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
