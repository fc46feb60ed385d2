/*
 * Handles the roles response on the face screen. It stops the progress dialog, then shows a
 * non-cancelable prompt for each user role with code 2 that is not yet authenticated. The prompt's
 * confirm button leads to driver certification and its skip button to the bank card check. The
 * activity field is package visible so both button handlers can reach the screen through this
 * object.
 */
package app.certification.callback;

import android.app.AlertDialog;

import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.RolesAndInfoResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class RolesResponseConsumer implements Consumer<CommonResponse<RolesAndInfoResult>> {
    final FaceIdentifyActivity activity;

    public RolesResponseConsumer(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<RolesAndInfoResult> commonResponse) throws Exception {
        // Stopped before the success check, so the dialog also closes on a failed or empty
        // response.
        ProgressDialogManager.stopProgressBar();
        if (commonResponse.codeSuccess() && commonResponse.getData() != null) {
            for (RolesAndInfoResult.UserRolesBean userRole : commonResponse.getData().getUserRoles()) {
                // A prompt is built per matching role, so each unauthenticated code 2 role in the
                // list gets its own dialog.
                if (userRole.getCode() == 2 && !userRole.isIsAuth()) {
                    new AlertDialog.Builder(activity)
                            .setTitle("提示")
                            .setMessage("确定要继续验证驾驶员吗？")
                            .setCancelable(false)
                            .setPositiveButton("确定", new DriverCertClickListener(this))
                            .setNegativeButton("跳过", new FaceSkipClickListener(this))
                            .show();
                }
            }
        }
    }
}
