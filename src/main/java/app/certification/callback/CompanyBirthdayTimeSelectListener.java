/*
 * Receives a date from the time picker and writes it into the company form's birthday field, both
 * as display text and as a tag holding the instant.
 */
package app.certification.callback;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

public class CompanyBirthdayTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {

    private final CompanyCertificationActivity activity;

    public CompanyBirthdayTimeSelectListener(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The text uses the yyyy-MM-dd pattern for display only; the tag on the next line keeps
        // the full epoch milliseconds from getTime, so code can read it without parsing the text.
        activity.cvBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        activity.cvBirthday.setTag(date.getTime());
    }
}
