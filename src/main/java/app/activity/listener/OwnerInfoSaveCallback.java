/*
 * RxJava consumer for a save response. Once the progress dialog is stopped, it moves on to the add
 * car step if the code is successful, or shows a toast with the error.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.BaseResponse;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class OwnerInfoSaveCallback implements Consumer<Object> {
  public final CarOwnerInfoActivity activity;

  public OwnerInfoSaveCallback(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) {
    // Only the base response fields are needed here, so no payload type is read. The stream must
    // still emit a CommonResponse, or the cast throws.
    final BaseResponse response = (CommonResponse)o;
    // The dialog is stopped before the outcome is checked, so a failed save never leaves the
    // spinner showing.
    ProgressDialogManager.stopProgressBar();
    if (response.codeSuccess()) {
      CarOwnerInfoActivity.openAddCar(activity);
    } else {
      activity.showToast(response.getErrorMessage());
    }
  }
}
