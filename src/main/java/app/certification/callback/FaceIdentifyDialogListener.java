/*
 * Dialog button handler for the face identification screen. It dismisses the dialog, then opens
 * the add-car-info activity inside the running app's own package, and then finishes the face
 * screen.
 */
package app.certification.callback;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceIdentifyDialogListener implements DialogInterface.OnClickListener {

    public final FaceIdentifyActivity activity;

    public FaceIdentifyDialogListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The activity is named by a string under the app's own package name, so it resolves only
        // in an app that contains that class.
        ActivityUtils.startActivity(AppUtils.getAppPackageName(), "com.dorrotor.jppt.vehicle.mine.activity.AddCarInfoActivity");
        activity.finish();
    }
}
