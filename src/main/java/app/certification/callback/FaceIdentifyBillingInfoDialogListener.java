/*
 * Dialog button handler on the face-identify screen. It closes the dialog, starts the
 * add-billing-info screen with a flag marking the launch as coming from certification, and
 * finishes the face-identify activity with a plain finish, not the failure path.
 */
package app.certification.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceIdentifyBillingInfoDialogListener implements DialogInterface.OnClickListener {

    public final FaceIdentifyActivity activity;

    public FaceIdentifyBillingInfoDialogListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        final Intent intent = new Intent(activity, AddBillingInfoActivity.class);
        // The extra key string must match the one the billing screen reads, or the flag is lost
        // and that screen sees its default.
        intent.putExtra("fromCertification", true);
        activity.startActivity(intent);
        activity.finish();
    }

}
