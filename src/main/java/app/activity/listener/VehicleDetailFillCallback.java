/*
 * RxJava consumer that fills the owner info screen from a detail response that may include a
 * vehicle. On success with data it sets phone, ID card and bank data, vehicle id and uid, saving
 * the vehicle id to MMKV storage. With no data it only sets status 0. Both success paths then
 * reapply edit modes, and failure shows a toast.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class VehicleDetailFillCallback implements Consumer<Object> {
  public final CarOwnerInfoActivity activity;

  public VehicleDetailFillCallback(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) {
    final CommonResponse<DetailInfo> response = (CommonResponse<DetailInfo>)o;
    // Stopped before branching, so the dialog closes on success and on error.
    ProgressDialogManager.stopProgressBar();
    if (response.codeSuccess()) {
      if (response.getData() != null) {
        // The phone is filled only when both owner detail and its user info are present. Otherwise
        // the field keeps its current text.
        if (response.getData().getOwnerUserDetailDto() != null
            && response.getData().getOwnerUserDetailDto().getUserInfo() != null) {
          activity.cvPhone.setText(
              response.getData().getOwnerUserDetailDto().getUserInfo().getMobile());
        }
        CarOwnerInfoActivity.applyIdCardInfo(activity, response.getData());
        CarOwnerInfoActivity.applyBankInfo(activity, response.getData());
        if (response.getData().getVehicleDto() != null) {
          CarOwnerInfoActivity.setVehicleId(activity, response.getData().getVehicleDto().getId());
          // The id is read back through getVehicleId after being set, then stored in the
          // userModule MMKV store under vehicleId so it outlasts this activity.
          MMKVHelper.getInstance("userModule")
              .put("vehicleId", CarOwnerInfoActivity.getVehicleId(activity));
        }
        if (response.getData().getOwnerUserDetailDto() != null) {
          // Without owner detail the uid is not touched, so an earlier value stays in place.
          CarOwnerInfoActivity.setUid(activity, response.getData().getOwnerUserDetailDto().getUid());
        }
      } else {
        // Unlike OwnerDetailFillCallback, an empty response only sets status 0 here, and uid and
        // form fields are not reset.
        CarOwnerInfoActivity.setStatus(activity, 0);
      }
      CarOwnerInfoActivity.applyEditModes(activity);
    } else {
      activity.showToast(response.getErrorMessage());
    }
  }
}
