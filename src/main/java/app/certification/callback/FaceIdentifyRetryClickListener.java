/*
 * Dialog button handler that first calls the face screen's failure finish, then its invoice info
 * check, and dismisses the dialog as the last step.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceIdentifyRetryClickListener implements DialogInterface.OnClickListener {
    private final FaceIdentifyActivity activity;

    public FaceIdentifyRetryClickListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        FaceIdentifyActivity.accessFinishWithFailure(activity);
        FaceIdentifyActivity.accessCheckInvoiceInfo(activity);
        dialog.dismiss();
    }
}
