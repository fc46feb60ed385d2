/*
 * Receives the result of uploading the captured face image. On success it logs, then hands the
 * returned file result to the activity's face verification step. On failure it logs the message,
 * stops the shared progress bar and passes the error to the common network error handler.
 */
package app.certification.callback;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.certification.activity.FaceIdentifyActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

public class FaceUploadListener implements UploadManager.UploadListener {
    public final FaceIdentifyActivity activity;

    public FaceUploadListener(FaceIdentifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uploadSuccess(FileResult result) {
        LogUtils.e("faceIdentify---上传成功");
        FaceIdentifyActivity.accessVerifyFace(activity, result);
    }

    @Override
    public void uploadFail(Throwable e) {
        LogUtils.e("faceIdentify---上传失败"+e.getMessage());
        ProgressDialogManager.stopProgressBar();
        NetworkErrorHandler.handleThrowable(e);
    }
}
