package bankcard.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import k.a.a.d_2;

public class AddBillingInfoExitDialogListener implements DialogInterface.OnClickListener {
    public final AddBillingInfoActivity activity;

    public AddBillingInfoExitDialogListener(AddBillingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity finishes. MessageEvent 18 is posted before
        // the finish.
        dialog.dismiss();
        d_2.a().a(new MessageEvent(18));
        activity.finish();
    }
}
