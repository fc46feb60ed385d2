/*
 * Receives the date picked for the document start date and puts it on the activity's start-date
 * view twice: formatted text for the user and epoch milliseconds in the tag.
 */
package app.certification.driver.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.util.ConversionTimeUtil;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * 描述：选择证件有效期开始时间选择监听
 */
public class DocumentStartTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
    public final DriverCertificationActivity activity;

    public DocumentStartTimeSelectListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvDocumentStartTime.setText(ConversionTimeUtil.dateToString(date.getTime()));
        // Storing milliseconds in the tag keeps an exact value that does not depend on parsing the
        // displayed text back.
        activity.tvDocumentStartTime.setTag(date.getTime());
    }
}
