/*
 * Receives a date from the time picker and writes it into the individual form's document start
 * date field, both as display text and as a tag holding the instant.
 */
package app.certification.callback;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

public class StartDateSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {

    private final IndividualCertificationActivity activity;

    public StartDateSelectListener(IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The text uses yyyy-MM-dd for display; the tag on the next line keeps the epoch
        // milliseconds, the same tag slot the saved-info response fills with its raw value.
        activity.tvDocumentStartTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        activity.tvDocumentStartTime.setTag(date.getTime());
    }
}
