/*
 * Handles the submit confirmation of AddBillingInfoActivity: dismisses the dialog, opens
 * AddBankCardActivity, posts MessageEvent code 18 on the default EventBus, and finishes the
 * billing-info screen.
 */
package bankcard.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class AddBillingInfoSubmitDialogListener implements DialogInterface.OnClickListener {
    public final AddBillingInfoActivity activity;

    public AddBillingInfoSubmitDialogListener(AddBillingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // activity.mActivity serves as the starting context, with the arguments 1 and true; the
        // start comes before finish(), so it runs from a live activity.
        AddBankCardActivity.startFromCertification(activity.mActivity, 1, true);
        EventBus.getDefault().post(new MessageEvent(18));
        activity.finish();
    }
}
