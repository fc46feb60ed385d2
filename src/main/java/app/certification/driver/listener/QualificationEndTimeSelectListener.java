/*
 * Receives the date picked for the qualification end date and writes it to the activity's end-date
 * view as formatted text for display and as epoch milliseconds in the tag.
 */
package app.certification.driver.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * 描述：选择从业资格证结束时间选择监听
 */
public class QualificationEndTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
    public final DriverCertificationActivity activity;

    public QualificationEndTimeSelectListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvQualificationEndTime.setText(ConversionTimeUtil.dateToString(date.getTime()));
        // The tag keeps the exact millisecond value, which the formatted text alone may not
        // preserve.
        activity.tvQualificationEndTime.setTag(date.getTime());
    }
}
