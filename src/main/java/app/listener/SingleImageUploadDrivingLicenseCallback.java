/*
 * Handles the recognition response for an uploaded driving license image. On success it copies the
 * upload's id and URLs into the activity's first file result, saves the recognized identity, and
 * swaps the upload area for the loaded image. Otherwise it shows the server's error message.
 */
package app.listener;

import android.view.View;

import com.bumptech.glide.Glide;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DrivingLicenseIdentity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.SingleImageUploadActivity;

import io.reactivex.functions.Consumer;

public class SingleImageUploadDrivingLicenseCallback implements Consumer {
    public final SingleImageUploadActivity activity;
    public final FileResult result;

    public SingleImageUploadDrivingLicenseCallback(SingleImageUploadActivity activity, FileResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void accept(Object obj) {
        // The emitted value must be a CommonResponse, or this cast throws.
        CommonResponse response = (CommonResponse) obj;
        // Stopping progress first closes the dialog on both outcomes.
        ProgressDialogManager.stopProgressBar();
        // Unlike the business license path, only the success code is checked. The data is cast and
        // stored even when it is null, and fileResults needs an entry at index 0.
        if (response.codeSuccess()) {
            ((FileResult) this.activity.fileResults.get(0)).setId(this.result.getId());
            ((FileResult) this.activity.fileResults.get(0)).setMtUrl(this.result.getMtUrl());
            ((FileResult) this.activity.fileResults.get(0)).setStUrl(this.result.getStUrl());
            ((FileResult) this.activity.fileResults.get(0)).setUrl(this.result.getUrl());
            // The response data must be a DrivingLicenseIdentity.
            this.activity.currentImageUpload.setDrivingLicenseIdentity((DrivingLicenseIdentity) response.getData());
            // The remote URL from the upload result is displayed, centered inside the view.
            Glide.with(this.activity.mContext).load(this.result.getUrl()).centerInside().into(this.activity.ivPicture);
            this.activity.ivPicture.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the upload area's layout space while hiding it.
            this.activity.flUpLoad.setVisibility(View.INVISIBLE);
            return;
        }
        this.activity.showToast(response.getErrorMessage());
    }
}
