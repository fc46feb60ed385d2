/*
 * Skip button handler for the driver prompt. Instead of driver certification, it dismisses the
 * dialog and moves the face screen on to its bank card check with argument 0.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceSkipClickListener implements DialogInterface.OnClickListener {
    private final RolesResponseConsumer owner;

    public FaceSkipClickListener(RolesResponseConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        FaceIdentifyActivity.accessCheckBankCard(owner.activity, 0);
    }
}
