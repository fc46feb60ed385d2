/*
 * Dialog button handler that dismisses its dialog, opens the bank card screen in certification
 * mode, and then closes the face identification screen through its failure path.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class AddBankCardClickListener implements DialogInterface.OnClickListener {

    private final FaceIdentifyActivity activity;

    public AddBankCardClickListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AddBankCardActivity.startFromCertification(activity, 0, true);
        // The face screen ends through the failure path here, even though the user picked the bank
        // card option, and only after the new screen has been started.
        FaceIdentifyActivity.accessFinishWithFailure(activity);
    }
}
