/*
 * Receives the result of an evidence-image upload for AddBillingInfoActivity; both outcomes stop
 * the progress bar, and a failure shows an image-upload-failed toast.
 */
package bankcard.listener;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

public class AddBillingInfoUploadListener implements UploadManager.UploadListener {
    public final AddBillingInfoActivity activity;

    public AddBillingInfoUploadListener(AddBillingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uploadFail(Throwable e) {
        ProgressDialogManager.stopProgressBar();
        activity.showToastMessage("图片上传失败");
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        ProgressDialogManager.stopProgressBar();
        activity.evidenceFile = fileResult;
        // set(0, …) replaces the first slot of uploadFiles, so that list must already hold at
        // least one element; on an empty list List.set throws IndexOutOfBoundsException.
        activity.uploadFiles.set(0, activity.evidenceFile);
        // Only row 0 of picAdapter is redrawn, matching the one slot that changed.
        activity.picAdapter.notifyItemChanged(0);
    }
}
