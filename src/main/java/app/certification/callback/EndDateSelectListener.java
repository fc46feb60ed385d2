/*
 * Receives a date from the time picker and writes it into the individual form's document end date
 * field, both as display text and as a tag holding the instant.
 */
package app.certification.callback;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

public class EndDateSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {

    private final IndividualCertificationActivity activity;

    public EndDateSelectListener(IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The text uses yyyy-MM-dd for display; the tag on the next line keeps the epoch
        // milliseconds, the same field the long-term button fills with a fixed value instead.
        activity.tvDocumentEndTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        activity.tvDocumentEndTime.setTag(date.getTime());
    }
}
