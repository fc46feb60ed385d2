/*
 * RxJava consumer for an owner detail response that fills the info screen. On success with data it
 * copies ID card, bank data and uid into the activity. With no data it clears uid, resets every
 * field and sets status 0. Both success paths then reapply edit modes. On failure it shows the
 * server message.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.DetailInfo;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class OwnerDetailFillCallback implements Consumer<Object> {
  public final CarOwnerInfoActivity activity;

  public OwnerDetailFillCallback(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void accept(Object o) {
    // The cast is unchecked, so the stream must emit a CommonResponse of DetailInfo or this throws
    // ClassCastException.
    final CommonResponse<DetailInfo> response = (CommonResponse<DetailInfo>)o;
    // The progress dialog is stopped before branching, so it closes on both success and error
    // responses.
    ProgressDialogManager.stopProgressBar();
    if (response.codeSuccess()) {
      if (response.getData() != null) {
        CarOwnerInfoActivity.applyIdCardInfo(activity, response.getData());
        CarOwnerInfoActivity.applyBankInfo(activity, response.getData());
        if (response.getData().getOwnerUserDetailDto() != null) {
          // The uid is updated only when owner detail exists. Otherwise the uid from an earlier
          // lookup is left in place.
          CarOwnerInfoActivity.setUid(activity, response.getData().getOwnerUserDetailDto().getUid());
        }
      } else {
        // With no detail on record, the uid is blanked and the form is reset, so values from an
        // earlier lookup are not carried over.
        CarOwnerInfoActivity.setUid(activity, "");
        CarOwnerInfoActivity.resetAllInfo(activity);
        CarOwnerInfoActivity.setStatus(activity, 0);
      }
      // Runs after both success branches, so the editable state is refreshed whether the form was
      // filled or cleared.
      CarOwnerInfoActivity.applyEditModes(activity);
    } else {
      activity.showToast(response.getErrorMessage());
    }
  }
}
