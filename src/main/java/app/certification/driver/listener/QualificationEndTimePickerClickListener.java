/*
 * Handles the three buttons in the custom layout of the qualification end-date picker, which the
 * activity owns and exposes through getQualificationEndTimePicker. Confirm hands back the picked
 * date and closes, cancel only closes, and the long-term button sets a fixed value on the end-date
 * view directly.
 */
package app.certification.driver.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

/**
 * 描述：选择从业资格证结束时间选择Dialog的button事件监听
 */
public class QualificationEndTimePickerClickListener implements TimePickerBuilderHelper.onCustomLayoutClickListener {
    public final DriverCertificationActivity activity;

    public QualificationEndTimePickerClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancelClick(View v) {
        // Without returnData the end-date view keeps its earlier text and tag.
        DriverCertificationActivity.getQualificationEndTimePicker(activity).dismiss();

    }

    @Override
    public void finishClick(View v) {
        // returnData runs before dismiss so the selection is delivered while the picker still
        // holds it.
        DriverCertificationActivity.getQualificationEndTimePicker(activity).returnData();
        DriverCertificationActivity.getQualificationEndTimePicker(activity).dismiss();

    }

    @Override
    public void tvLongClick(View v) {
        activity.tvQualificationEndTime.setText("长期");
        // The same long value as in the document picker, stored as a long just like the select
        // listeners store, so readers of the tag always get a number.
        activity.tvQualificationEndTime.setTag(253402185600000l);
        DriverCertificationActivity.getQualificationEndTimePicker(activity).dismiss();
    }
}
