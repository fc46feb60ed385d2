/*
 * Receives the result of an image upload from the certification screen. The activity's clicked
 * position, set before the upload starts, decides where the file goes: position 0 stores it as the
 * driver file and continues with loadDriverIdentify, position 1 stores it as the qualification
 * file and redraws the first item of the photo list. Any other position drops the result.
 */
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
        // The progress bar is stopped before the toast so the error is not hidden behind it.
        ProgressDialogManager.stopProgressBar();
        DriverCertificationActivity.showToastMessage(activity, "图片上传失败");
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        // Position 1 is set by PhotoItemClickListener when the qualification photo is tapped.
        if (DriverCertificationActivity.getClickedPosition(activity) == 0) {
            DriverCertificationActivity.setDriverFile(activity, fileResult);
            DriverCertificationActivity.loadDriverIdentify(activity);
        } else if (DriverCertificationActivity.getClickedPosition(activity) == 1) {
            ProgressDialogManager.stopProgressBar();
            DriverCertificationActivity.setQualificationFile(activity, fileResult);
            // Slot 0 of the qualification list is replaced and notifyItemChanged(0) redraws only
            // that item; the list must already hold an element at index 0, or List.set throws.
            DriverCertificationActivity.getQualificationFiles(activity).set(0, DriverCertificationActivity.getQualificationFile(activity));
            DriverCertificationActivity.getQualificationAdapter(activity).notifyItemChanged(0);
        }
    }
}
