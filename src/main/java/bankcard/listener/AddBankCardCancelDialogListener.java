/*
 * On a press of the dialog button this listener is attached to, dismisses the dialog first and
 * then finishes AddBankCardActivity, leaving the add-bank-card screen.
 */
package bankcard.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;

public class AddBankCardCancelDialogListener implements DialogInterface.OnClickListener {
    public final AddBankCardActivity activity;

    public AddBankCardCancelDialogListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
