/*
 * Dialog button handler on the face-identify screen. It closes the dialog, opens the add-bank-card
 * screen through its certification entry with the arguments 1 and true, and then ends the
 * face-identify activity through its failure path.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceIdentifyBankCardDialogListener implements DialogInterface.OnClickListener {

    public final FaceIdentifyActivity activity;

    public FaceIdentifyBankCardDialogListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The new screen is started before the face screen finishes, so the launch still uses a
        // live activity as its context.
        AddBankCardActivity.startFromCertification(activity, 1, true);
        FaceIdentifyActivity.accessFinishWithFailure(activity);
    }

}
