/*
 * Receives the date picked for the document end date and writes it to the activity's end-date view
 * twice: as formatted text for display and as raw epoch milliseconds in the view tag.
 */
package app.certification.driver.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * 描述：选择证件有效期结束时间选择监听
 */
public class DocumentEndTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
    public final DriverCertificationActivity activity;

    public DocumentEndTimeSelectListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvDocumentEndTime.setText(ConversionTimeUtil.dateToString(date.getTime()));
        // The tag keeps the exact instant next to the formatted text, which may drop the time of
        // day.
        activity.tvDocumentEndTime.setTag(date.getTime());
    }
}
