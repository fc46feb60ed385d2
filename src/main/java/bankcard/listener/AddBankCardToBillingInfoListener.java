/*
 * On a dialog button press, dismisses the dialog, opens AddBillingInfoActivity and finishes
 * AddBankCardActivity, so going back does not return to the add-bank-card screen.
 */
package bankcard.listener;

import android.content.DialogInterface;
import android.content.Intent;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;

public class AddBankCardToBillingInfoListener implements DialogInterface.OnClickListener {
    public final AddBankCardActivity activity;

    public AddBankCardToBillingInfoListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(activity, AddBillingInfoActivity.class);
        // The extra "fromCertification" carries the value AddBankCardActivity.isFromCertification
        // reads from the current screen, so the billing-info screen gets the same flag.
        intent.putExtra("fromCertification", AddBankCardActivity.isFromCertification(activity));
        activity.startActivity(intent);
        activity.finish();
    }
}
