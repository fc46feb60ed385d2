package app.certification.callback;

import android.content.DialogInterface;

import com.blankj.utilcode.util.AppUtils;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class FaceIdentifyClickListener implements DialogInterface.OnClickListener {
    private final FaceIdentifyActivity activity;

    public FaceIdentifyClickListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Only a build whose package name is exactly com.dorrotor.jppt.vehicle goes on to the
        // vehicle list. Any other package finishes through finishWithFailure.
        if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
            FaceIdentifyActivity.accessCheckVehicleList(activity);
        } else {
            FaceIdentifyActivity.accessFinishWithFailure(activity);
        }
    }
}
