/*
 * Time picker callback for the document expiry date. It shows the chosen day as yyyy-MM-dd in the
 * end time view and keeps the exact epoch milliseconds in that view's tag.
 */
package app.activity.listener;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * <pre>
 *     desc   : 证件失效日期选择
 * </pre>
 */
public class DocumentEndTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
  public final CarOwnerInfoActivity activity;

  public DocumentEndTimeSelectListener(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onTimeSelect(Date date, View v) {
    activity.tvDocumentEndTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    // The tag autoboxes to a Long holding the full millisecond value, while the text shows only
    // the day. DocumentLongTermClickListener writes a fixed value to this same tag.
    activity.tvDocumentEndTime.setTag(date.getTime());
  }
}
