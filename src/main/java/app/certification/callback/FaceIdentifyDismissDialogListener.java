/*
 * Closes the dialog and ends the face-identify activity through its static failure path, starting
 * no other screen.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceIdentifyDismissDialogListener implements DialogInterface.OnClickListener {

    public final FaceIdentifyActivity activity;

    public FaceIdentifyDismissDialogListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before the activity finishes, so it does not outlive its window.
        dialog.dismiss();
        FaceIdentifyActivity.accessFinishWithFailure(activity);
    }

}
