/*
 * Bridges image compression to upload. A compressed file's absolute path is handed to the
 * activity's startUpload, and a compression failure only closes the progress dialog.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.SingleImageUploadActivity;

import app.image.ImageCompressor;

import java.io.File;

public class SingleImageUploadFileCallback implements ImageCompressor.CompressCallback {
    public final SingleImageUploadActivity activity;

    public SingleImageUploadFileCallback(SingleImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        // The upload uses the compressed file, not the originally chosen image.
        this.activity.startUpload(file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        // No message is shown on compression failure; only the dialog is closed.
        ProgressDialogManager.stopProgressBar();
    }
}
