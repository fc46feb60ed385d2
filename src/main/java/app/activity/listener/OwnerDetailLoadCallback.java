/*
 * RxJava consumer for the owner lookup made before certification. It stops the progress dialog
 * first in every case. On success it either asks the user about a recorded mobile that differs
 * from the one entered, or commits certification directly. On failure it shows a toast with the
 * server message.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;

public class OwnerDetailLoadCallback implements Consumer<Object> {
  public final CarOwnerInfoActivity activity;

  public OwnerDetailLoadCallback(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) {
    final CommonResponse<DetailInfo> response = (CommonResponse<DetailInfo>)o;
    ProgressDialogManager.stopProgressBar();
    if (response.codeSuccess()) {
      // A null anywhere in the data, owner detail or user info chain skips the mobile comparison.
      if (response.getData() != null && response.getData().getOwnerUserDetailDto() != null
          && response.getData().getOwnerUserDetailDto().getUserInfo() != null) {
        // When a mobile is on record and differs from the entered phone, the user is asked before
        // overwriting; otherwise status 1 is set and certification is submitted.
        if (!TextUtils.isEmpty(response.getData().getOwnerUserDetailDto().getUserInfo().getMobile())
            && !activity.cvPhone.getInputValue()
            .equals(response.getData().getOwnerUserDetailDto().getUserInfo().getMobile())) {
          // Certification is not committed on this path. For example, a recorded 13800000000
          // against an entered 13900000000 lands here and waits on the dialog.
          CarOwnerInfoActivity.showUpdateUserDialog(activity,
              response.getData().getOwnerUserDetailDto().getUserInfo().getMobile());
        } else {
          // Status is set to 1 before committing. An empty recorded mobile, or one equal to the
          // input, takes this branch.
          CarOwnerInfoActivity.setStatus(activity, 1);
          CarOwnerInfoActivity.commitCertification(activity, response.getData());
        }
      } else {
        // Commits with the data as returned, which may itself be null, and leaves status
        // untouched.
        CarOwnerInfoActivity.commitCertification(activity, response.getData());
      }
    } else {
      activity.showToast(response.getErrorMessage());
    }
  }
}
