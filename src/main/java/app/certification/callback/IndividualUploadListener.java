/*
 * Upload callback for the individual certification screen. A successful upload is stored as the
 * front or back ID card file and passed with the key to the matching load step; a failure shows
 * the error message and stops the progress dialog.
 */
package app.certification.callback;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

public class IndividualUploadListener implements UploadManager.UploadListener {
    /**
     * 0 means front and 1 means back; any other value defers to the activity's pendingPicType,
     * read when the upload completes.
     */
    private final int type;
    private final IndividualCertificationActivity activity;
    private final String key;

    public IndividualUploadListener(IndividualCertificationActivity activity, int type, String key) {
        this.activity = activity;
        this.type = type;
        this.key = key;
    }

    @Override
    public void uploadFail(Throwable throwable) {
        ToastUtils.showShort(throwable.getMessage());
        ProgressDialogManager.stopProgressBar();
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        if (type == 0) {
            activity.frontFile = fileResult;
            activity.loadFrontIdentity(fileResult, key);
        } else if (type == 1) {
            activity.backFile = fileResult;
            activity.loadBackIdentity(fileResult, key);
        } else {
            // Only a pendingPicType of 0 selects the front; every other value, not just 1, goes to
            // the back.
            if (activity.pendingPicType == 0) {
                activity.frontFile = fileResult;
                activity.loadFrontIdentity(fileResult, key);
            } else {
                activity.backFile = fileResult;
                activity.loadBackIdentity(fileResult, key);
            }
        }
    }
}
