/*
 * Closes the dialog and ends the face-identify activity through its failure path. Despite the
 * class name, it does exactly what the dismiss listener does and starts no new attempt.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceIdentifyRetryDialogListener implements DialogInterface.OnClickListener {

    public final FaceIdentifyActivity activity;

    public FaceIdentifyRetryDialogListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FaceIdentifyActivity.accessFinishWithFailure(activity);
    }

}
