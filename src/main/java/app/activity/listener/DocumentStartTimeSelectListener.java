/*
 * Time picker callback for the document start date. It writes the chosen day as yyyy-MM-dd into
 * the start time view and stores its epoch milliseconds in the view's tag.
 */
package app.activity.listener;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * <pre>
 *     desc   : 证件生效日期选择
 * </pre>
 */
public class DocumentStartTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
  public final CarOwnerInfoActivity activity;

  public DocumentStartTimeSelectListener(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void onTimeSelect(Date date, View v) {
    activity.tvDocumentStartTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
    // The tag keeps the exact time as a Long, while the text drops the time of day, so code that
    // needs the date should read the tag and not parse the text.
    activity.tvDocumentStartTime.setTag(date.getTime());
  }
}
