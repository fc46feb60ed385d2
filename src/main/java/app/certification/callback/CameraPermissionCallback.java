/*
 * Reacts to the camera permission result for the face identification screen: a grant does nothing,
 * while a denial shows a short toast and finishes that screen, since it cannot continue without
 * camera access.
 */
package app.certification.callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;

public class CameraPermissionCallback implements PermissionUtils.SimpleCallback {
    public final FaceIdentifyActivity activity;

    public CameraPermissionCallback(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {

    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("缺少相机权限");
        activity.finish();
    }
}
