/*
 * Confirm button handler for the driver prompt that RolesResponseConsumer shows. It opens the
 * driver certification screen flagged as a first car owner authentication, then ends the face
 * screen through its failure path.
 */
package app.certification.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class DriverCertClickListener implements DialogInterface.OnClickListener {
    /**
     * Supplies the face screen through its activity field, which serves both as the launch context
     * and as the screen that gets finished.
     */
    private final RolesResponseConsumer owner;

    public DriverCertClickListener(RolesResponseConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent(owner.activity, DriverCertificationActivity.class);
        intent.putExtra("isFirstAuthenticateCarOwner", true);
        owner.activity.startActivity(intent);
        FaceIdentifyActivity.accessFinishWithFailure(owner.activity);
    }
}
