/*
 * Confirm button handler that dismisses its dialog and submits face verification for the face
 * screen, using the list given at construction.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

import java.util.List;

public class FaceConfirmClickListener implements DialogInterface.OnClickListener {

    private final FaceIdentifyActivity activity;
    /**
     * A raw list, kept as given and passed through to the submission call; this class never reads
     * or checks its contents.
     */
    private final List list;


    public FaceConfirmClickListener(FaceIdentifyActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FaceIdentifyActivity.accessSubmitFaceVerification(activity, list);
    }
}
