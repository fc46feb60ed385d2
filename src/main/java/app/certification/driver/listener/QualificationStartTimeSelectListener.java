/*
 * Receives the date picked for the qualification start date and updates the activity's start-date
 * view with formatted text for the user and the raw epoch milliseconds as its tag.
 */
package app.certification.driver.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * 描述：选择从业资格证开始时间选择监听
 */
public class QualificationStartTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
    public final DriverCertificationActivity activity;

    public QualificationStartTimeSelectListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvQualificationStartTime.setText(ConversionTimeUtil.dateToString(date.getTime()));
        // The millisecond tag lets the value be read back without parsing the displayed string.
        activity.tvQualificationStartTime.setTag(date.getTime());
    }
}
