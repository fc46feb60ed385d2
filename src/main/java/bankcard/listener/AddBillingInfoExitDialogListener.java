/*
 * On a dialog button press, dismisses the dialog, posts a MessageEvent with code 18 on the default
 * EventBus, and finishes AddBillingInfoActivity.
 */
package bankcard.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class AddBillingInfoExitDialogListener implements DialogInterface.OnClickListener {
    public final AddBillingInfoActivity activity;

    public AddBillingInfoExitDialogListener(AddBillingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before finish() so it is closed before its activity goes away.
        dialog.dismiss();
        EventBus.getDefault().post(new MessageEvent(18));
        activity.finish();
    }
}
