/*
 * Receives the result of an image upload made for AddBankCardActivity: a failure stops the
 * progress bar and shows an image-upload-failed message; a success stores the FileResult on the
 * activity, then either goes on to load the card info or shows the picture.
 */
package bankcard.listener;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

public class AddBankCardUploadListener implements UploadManager.UploadListener {
    public final AddBankCardActivity activity;

    public AddBankCardUploadListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uploadFail(Throwable t) {
        ProgressDialogManager.stopProgressBar();
        AddBankCardActivity.showMessage(activity, "图片上传失败");
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        // Stored before the type check because the else branch reads the file back through
        // getUploadedFile.
        AddBankCardActivity.setUploadedFile(activity, fileResult);
        // type 0 goes on loading the card info; other types only show the uploaded picture
        if (AddBankCardActivity.getType(activity) == 0) {
            // The progress bar keeps running on this path; only the else branch and uploadFail
            // stop it here.
            AddBankCardActivity.loadBankCardInfo(activity);
        } else {
            ProgressDialogManager.stopProgressBar();
            // Slot 0 of the picture list is replaced and only row 0 is redrawn; the list must
            // already hold at least one element for set(0, …).
            AddBankCardActivity.getPicList(activity).set(0, AddBankCardActivity.getUploadedFile(activity));
            AddBankCardActivity.getPicAdapter(activity).notifyItemChanged(0);
        }
    }
}
