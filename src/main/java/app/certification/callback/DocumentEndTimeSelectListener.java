/*
 * Puts the date picked for the ID document's validity end into its view, as yyyy-MM-dd text and as
 * epoch milliseconds in the tag.
 */
package app.certification.callback;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * 有效期结束时间回调
 */
public class DocumentEndTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {

    public final CompanyCertificationActivity activity;

    public DocumentEndTimeSelectListener(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvDocumentEndTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        // The detail-info consumer writes this same tag from saved data, so whichever runs last
        // decides the value.
        activity.tvDocumentEndTime.setTag(date.getTime());
    }

}
