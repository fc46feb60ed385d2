/*
 * Upload callback for the company certification screen. On success it stores the returned file on
 * the activity and passes it, with the key, to the matching recognition step; for the
 * authorization picture it updates the picture list instead. The type given at construction picks
 * the slot, and for types 2 and 3 the slot comes from the activity's pendingPictureIndex as read
 * when the upload finishes. On failure it shows the error message and stops the progress dialog.
 */
package app.certification.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

public class CompanyUploadListener implements UploadManager.UploadListener {
    /**
     * 0 selects the ID card front and 1 the back; 2 and 3 defer to pendingPictureIndex; any other
     * value makes a successful upload do nothing.
     */
    private final int type;
    private final CompanyCertificationActivity activity;
    /**
     * Handed unchanged to each recognition call together with the uploaded file.
     */
    private final String key;

    public CompanyUploadListener(CompanyCertificationActivity activity, int type, String key) {
        this.activity = activity;
        this.type = type;
        this.key = key;
    }


    @Override
    public void uploadFail(Throwable th) {
        ToastUtils.showShort(th.getMessage());
        ProgressDialogManager.stopProgressBar();
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        if (type == 0) {
            activity.idCardFrontFile = fileResult;
            activity.recognizeIdCardFront(fileResult, key);
        } else if (type == 1) {
            activity.idCardBackFile = fileResult;
            activity.recognizeIdCardBack(fileResult, key);
        } else if (type == 2) {
            // With type 2, indexes 0 to 3 each have a branch, and any other index runs no branch
            // at all.
            if (activity.pendingPictureIndex == 0) {
                activity.idCardFrontFile = fileResult;
                activity.recognizeIdCardFront(fileResult, key);
            } else if (activity.pendingPictureIndex == 1) {
                activity.idCardBackFile = fileResult;
                activity.recognizeIdCardBack(fileResult, key);
            } else if (activity.pendingPictureIndex == 2) {
                activity.businessLicenseFile = fileResult;
                activity.recognizeBusinessLicense(fileResult, key);
            } else if (activity.pendingPictureIndex == 3) {
                // No recognition step follows, so the dialog is stopped here. warrantFiles must
                // already hold an entry at position 0, because List.set replaces an entry and
                // never grows the list. Only that row is redrawn.
                ProgressDialogManager.stopProgressBar();
                activity.warrantFile = fileResult;
                activity.warrantFiles.set(0, activity.warrantFile);
                activity.warrantAdapter.notifyItemChanged(0);
            }
        } else if (type == 3) {
            // Type 3 covers only the business license and authorization slots, so indexes 0 and 1
            // do nothing here.
            if (activity.pendingPictureIndex == 2) {
                activity.businessLicenseFile = fileResult;
                activity.recognizeBusinessLicense(fileResult, key);
            } else if (activity.pendingPictureIndex == 3) {
                ProgressDialogManager.stopProgressBar();
                activity.warrantFile = fileResult;
                activity.warrantFiles.set(0, activity.warrantFile);
                activity.warrantAdapter.notifyItemChanged(0);
            }
        }
    }
}
