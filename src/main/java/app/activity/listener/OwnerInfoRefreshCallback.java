package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.BaseResponse;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import f.a.e.b_2;

public class OwnerInfoRefreshCallback implements b_2 {
  public final CarOwnerInfoActivity activity;

  public OwnerInfoRefreshCallback(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) {
    final BaseResponse response = (CommonResponse)o;
    // Closed before the check so neither outcome leaves the progress bar showing.
    ProgressDialogManager.stopProgressBar();
    if (response.codeSuccess()) {
      // Success goes on to adding a car; otherwise the error message is shown.
      CarOwnerInfoActivity.jumpToAddCar(activity);
    } else {
      activity.showToast(response.getErrorMessage());
    }
  }
}
