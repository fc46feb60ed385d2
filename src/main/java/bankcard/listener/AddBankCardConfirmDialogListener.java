/*
 * On a dialog button press, posts a MessageEvent with code 18 on the default EventBus, then
 * dismisses the dialog and finishes AddBankCardActivity.
 */
package bankcard.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardConfirmDialogListener implements DialogInterface.OnClickListener {
    public final AddBankCardActivity activity;

    public AddBankCardConfirmDialogListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // AddBillingInfoExitDialogListener and AddBillingInfoSubmitDialogListener post the same
        // code 18, so a subscriber cannot tell these sources apart by the code alone.
        EventBus.getDefault().post(new MessageEvent(18));
        dialog.dismiss();
        activity.finish();
    }
}
