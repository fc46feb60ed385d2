/*
 * RxJava consumer for a submit response. It stops the progress dialog, then opens the add car step
 * when the server reports success or shows the returned error text.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.BaseResponse;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class OwnerInfoSubmitCallback implements Consumer<Object> {
  public final CarOwnerInfoActivity activity;

  public OwnerInfoSubmitCallback(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) {
    // Held as BaseResponse because only codeSuccess and getErrorMessage are read. Any other
    // emitted type fails the CommonResponse cast.
    final BaseResponse response = (CommonResponse)o;
    ProgressDialogManager.stopProgressBar();
    if (response.codeSuccess()) {
      CarOwnerInfoActivity.openAddCar(activity);
    } else {
      // On failure the user stays on the owner info screen with the form untouched and sees the
      // server's message.
      activity.showToast(response.getErrorMessage());
    }
  }
}
