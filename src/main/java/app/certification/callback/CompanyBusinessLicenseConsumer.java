/*
 * Receives the business-licence upload response and always closes the progress dialog. On success
 * with data, it places the pending licence file in slot 0, refreshes that row, shows the licence
 * section and passes the parsed data to the activity. On any other result, it shows the error
 * message, hides the section and drops the pending file.
 */
package app.certification.callback;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.model.result.BusinessLicensePicResult;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

/**
 * 上传营业执照结果回调
 */
public class CompanyBusinessLicenseConsumer implements Consumer<Object> {

    public final CompanyCertificationActivity activity;

    public CompanyBusinessLicenseConsumer(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        // The consumer is typed Object, so this cast throws ClassCastException for anything that
        // is not a CommonResponse; the generic part is unchecked.
        CommonResponse<BusinessLicensePicResult> response = (CommonResponse<BusinessLicensePicResult>) o;
        ProgressDialogManager.stopProgressBar();
        // A success code with null data counts as failure and takes the toast-and-clear branch.
        if (response.codeSuccess()&&response.getData()!=null) {
            // Slot 0 is the same slot the detail-info consumer fills with a saved licence.
            activity.businessLicenseFiles.set(0, activity.businessLicenseFile);
            activity.businessLicenseAdapter.notifyItemChanged(0);
            activity.llBusinessLicense.setVisibility(View.VISIBLE);
            activity.setViewByBusinessLicensePic(response.getData());
        } else {
            activity.showToast(response.getErrorMessage());
            activity.llBusinessLicense.setVisibility(View.GONE);
            activity.businessLicenseFile = (FileResult) null;
        }
    }
}
