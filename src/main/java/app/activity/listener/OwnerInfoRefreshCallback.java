/*
 * RxJava consumer for a refresh response. It stops the progress dialog, then opens the add car
 * step on success or shows the server's error message.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.BaseResponse;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class OwnerInfoRefreshCallback implements Consumer<Object> {
  public final CarOwnerInfoActivity activity;

  public OwnerInfoRefreshCallback(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) {
    // The value is cast to the raw CommonResponse but held as BaseResponse, since only codeSuccess
    // and getErrorMessage are read.
    final BaseResponse response = (CommonResponse)o;
    ProgressDialogManager.stopProgressBar();
    if (response.codeSuccess()) {
      // This is the same outcome as the save and submit callbacks, which differ from this class
      // only by name.
      CarOwnerInfoActivity.openAddCar(activity);
    } else {
      activity.showToast(response.getErrorMessage());
    }
  }
}
