/*
 * Custom layout handler for the expiry date picker. The long term button writes a fixed marker
 * into the end time view and closes the picker. Cancel only closes it, and finish makes the picker
 * deliver its selection before closing.
 */
package app.activity.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

/**
 * <pre>
 *     desc   : 证件有效期选择（含长期）
 * </pre>
 */
public class DocumentLongTermClickListener implements TimePickerBuilderHelper.onCustomLayoutClickListener{
  public final CarOwnerInfoActivity activity;

  public DocumentLongTermClickListener(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void tvLongClick(View v) {
    activity.tvDocumentEndTime.setText("长期");
    // 长期对应的固定时间戳
    activity.tvDocumentEndTime.setTag(253402185600000L);
    // returnData is not called on this path, so no picked date is delivered to overwrite the long
    // term text and tag.
    CarOwnerInfoActivity.getEndTimePicker(activity).dismiss();
  }

  @Override public void cancelClick(View v) {
    // Closing without returnData leaves the view's current text and tag as they were.
    CarOwnerInfoActivity.getEndTimePicker(activity).dismiss();
  }

  @Override public void finishClick(View v) {
    // returnData runs first so the selected date reaches the select listener, and only then is the
    // picker closed.
    CarOwnerInfoActivity.getEndTimePicker(activity).returnData();
    CarOwnerInfoActivity.getEndTimePicker(activity).dismiss();
  }
}
