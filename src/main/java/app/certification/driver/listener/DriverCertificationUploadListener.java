package app.certification.driver.listener;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

/**
 * 描述：图片上传回调
 */
public class DriverCertificationUploadListener implements UploadManager.UploadListener {
    public final DriverCertificationActivity activity;

    public DriverCertificationUploadListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uploadFail(Throwable e) {
        // On failure the progress bar stops and a toast is shown, whatever the current type is.
        ProgressDialogManager.stopProgressBar();
        activity.showToastMessage("图片上传失败");
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        // Type 0 hands off to onFileUploaded without stopping the progress bar here; type 1 stops
        // it and replaces picture slot 0. Other types change nothing.
        if (activity.getType() == 0) {
            activity.setDriverLicenseFile(fileResult);
            activity.onFileUploaded();
        } else if (activity.getType() == 1) {
            ProgressDialogManager.stopProgressBar();
            activity.setUploadedFile(fileResult);
            activity.getPicList().set(0, activity.getUploadedFile());
            activity.getPicAdapter().notifyItemChanged(0);
        }
    }
}
