/*
 * Stand-in for the Baidu face SDK's liveness screen (com.baidu.idl.face.platform.ui.FaceLivenessActivity),
 * used by the app only as a base class. No camera and no detection: onCreate shows a bare layout
 * holding tvTitle and a status line saying that liveness detection cannot run (the licence is refused,
 * FaceSDKManager.isLicensed() is false), sets RESULT_CANCELED as the result and waits; it does not finish by itself, so a
 * subclass's own flow (which may not need the camera at all) still runs. No liveness result is ever
 * produced by the stand-in; onLivenessCompletion hands the images to saveImage only for status OK
 * (which only a caller can deliver, e.g. a test).
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusEnum;

import java.util.HashMap;

public class FaceLivenessActivity extends Activity {

    private static final String TAG = "FaceLivenessActivity";

    /** The screen's title text; created in onCreate. */
    protected TextView tvTitle;

    /** The status line: why no detection runs. */
    public TextView tvStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        tvTitle = new TextView(this);
        tvTitle.setText("Face liveness detection is not available");
        root.addView(tvTitle);
        tvStatus = new TextView(this);
        tvStatus.setText(FaceSDKManager.getInstance().isLicensed()
                ? "人脸识别不可用：没有摄像头" : "人脸识别授权失败，无法进行活体检测");
        root.addView(tvStatus);
        setContentView(root);
        Log.w(TAG, "no camera / face engine in this build: liveness detection will not run");
    }

    /** Detection finished: for FaceStatusEnum.OK the images go to saveImage, otherwise nothing. */
    public void onLivenessCompletion(FaceStatusEnum status, String message, HashMap<String, String> base64ImageMap) {
        if (status == FaceStatusEnum.OK) {
            saveImage(base64ImageMap);
        }
    }

    /** Hook for the captured images (key -> base64 image); does nothing here. */
    public void saveImage(HashMap<String, String> base64ImageMap) {
    }
}
