/*
 * Handles a failed business-licence upload. It passes the throwable to the activity's
 * network-error handler, closes the progress dialog, clears the pending licence file and hides the
 * licence section. This is the same cleanup the success consumer does on a failed response.
 */
package app.certification.callback;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

/**
 * 上传营业执照出错回调
 */
public class CompanyBusinessLicenseErrorConsumer implements Consumer<Object> {

    public final CompanyCertificationActivity activity;

    public CompanyBusinessLicenseErrorConsumer(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        Throwable t = (Throwable) o;
        activity.handleNetworkError(t);
        ProgressDialogManager.stopProgressBar();
        activity.businessLicenseFile = (FileResult) null;
        activity.llBusinessLicense.setVisibility(View.GONE);
    }
}
