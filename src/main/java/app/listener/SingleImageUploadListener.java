/*
 * Receives single-image upload results. After a successful upload it marks the image as uploaded,
 * then either starts document recognition or fills in the first file result and shows the image. A
 * failed upload only closes the progress dialog.
 */
package app.listener;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;
import com.norvano.beidou.activity.SingleImageUploadActivity;

import app.document.DocumentType;

public class SingleImageUploadListener implements UploadManager.UploadListener {
    public final SingleImageUploadActivity activity;

    public SingleImageUploadListener(SingleImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void uploadFail(Throwable e) {
        // No error is shown to the user here.
        ProgressDialogManager.stopProgressBar();
    }

    @Override
    public void uploadSuccess(FileResult fileResult) {
        // The upload flag is set before branching, so it stays true even if recognition later
        // fails.
        this.activity.currentImageUpload.setUpLoadFile(true);
        // Driving license front pages and business licenses go on to recognition. The progress
        // dialog stays open until the recognition callback stops it.
        if (this.activity.imageType == DocumentType.DRIVING_LICENSE_FRONT_PAGE) {
            SingleImageUploadActivity.recognizeDrivingLicense(this.activity, fileResult);
        } else if (this.activity.imageType == DocumentType.BUSINESS_LICENSE) {
            SingleImageUploadActivity.recognizeBusinessLicense(this.activity, fileResult);
        } else {
            // Other document types finish here. The dialog is closed, and fileResults must have an
            // entry at index 0 to receive the id and three URLs.
            ProgressDialogManager.stopProgressBar();
            ((FileResult) this.activity.fileResults.get(0)).setId(fileResult.getId());
            ((FileResult) this.activity.fileResults.get(0)).setMtUrl(fileResult.getMtUrl());
            ((FileResult) this.activity.fileResults.get(0)).setStUrl(fileResult.getStUrl());
            ((FileResult) this.activity.fileResults.get(0)).setUrl(fileResult.getUrl());
            // Shows the uploaded remote image, centered inside.
            Glide.with(this.activity.mContext).load(fileResult.getUrl()).centerInside().into(this.activity.ivPicture);
            this.activity.ivPicture.setVisibility(View.VISIBLE);
            // INVISIBLE hides the upload area without freeing its layout space.
            this.activity.flUpLoad.setVisibility(View.INVISIBLE);
        }
    }
}
