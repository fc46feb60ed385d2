/*
 * Records the date picked for the ID document's validity start, shown as yyyy-MM-dd text with its
 * epoch-millisecond value kept as the view tag.
 */
package app.certification.callback;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

/**
 * 有效期开始时间选择回调
 */
public class DocumentStartTimeSelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
    public final CompanyCertificationActivity activity;
    public DocumentStartTimeSelectListener(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        activity.tvDocumentStartTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        // A later pick replaces the tag set from saved detail info, and the text and tag are
        // updated together.
        activity.tvDocumentStartTime.setTag(date.getTime());
    }
}
