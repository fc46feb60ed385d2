/*
 * Writes the date chosen in the company end-date picker into the end-date view. The text shows the
 * date as yyyy-MM-dd, and the tag holds it as epoch milliseconds.
 */
package app.certification.callback;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * 结束时间选择回调
 */
public class CompanyEndTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
    public final CompanyCertificationActivity activity;

    public CompanyEndTimeSelectListener(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvCompanyEndTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        // Overwrites any fixed long-term tag set by the picker layout listener, so the tag always
        // reflects the most recent choice.
        activity.tvCompanyEndTime.setTag(date.getTime());
    }
}
