/*
 * Handles the recognition response for a business license image that was already uploaded. On
 * success it copies the upload's id and URLs into the activity's first file result, stores the
 * recognized license data, and shows the image in place of the upload area. On failure it toasts
 * the server's error message.
 */
package app.listener;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dorrotor.hlbaselibrary.model.result.BusinessLicensePicResult;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.SingleImageUploadActivity;

import io.reactivex.functions.Consumer;

public class SingleImageUploadBusinessLicenseCallback implements Consumer {
    public final SingleImageUploadActivity activity;
    public final FileResult result;

    public SingleImageUploadBusinessLicenseCallback(SingleImageUploadActivity activity, FileResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value must be a CommonResponse, or this cast throws.
        CommonResponse response = (CommonResponse) obj;
        // The progress dialog is stopped before branching, so it closes on success and on failure
        // alike.
        ProgressDialogManager.stopProgressBar();
        // Success needs both the success code and non-null data. fileResults must hold at least
        // one entry, since index 0 is written.
        if (response.codeSuccess() && response.getData() != null) {
            ((FileResult) this.activity.fileResults.get(0)).setId(this.result.getId());
            ((FileResult) this.activity.fileResults.get(0)).setMtUrl(this.result.getMtUrl());
            ((FileResult) this.activity.fileResults.get(0)).setStUrl(this.result.getStUrl());
            ((FileResult) this.activity.fileResults.get(0)).setUrl(this.result.getUrl());
            // The response data must be a BusinessLicensePicResult.
            this.activity.currentImageUpload.setBusinessLicenseResult((BusinessLicensePicResult) response.getData());
            // Glide loads the uploaded file's URL, not a local path, scaled with centerInside.
            Glide.with(this.activity.mContext).load(this.result.getUrl()).centerInside().into(this.activity.ivPicture);
            this.activity.ivPicture.setVisibility(View.VISIBLE);
            // INVISIBLE hides the upload area but keeps its space in the layout.
            this.activity.flUpLoad.setVisibility(View.INVISIBLE);
            return;
        }
        // Reached only when the success check fails.
        this.activity.showToast(response.getErrorMessage());
    }
}
