/*
 * Handles the three buttons in the custom layout of the document end-date picker, which the
 * activity owns and hands out through getDocumentEndTimePicker. Confirm delivers the picked date
 * before closing, cancel just closes, and the long-term button writes a fixed value straight to
 * the end-date view.
 */
package app.certification.driver.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

/**
 * 描述：选择证件有效期结束时间选择Dialog的button事件监听
 */
public class DocumentEndTimePickerClickListener implements TimePickerBuilderHelper.onCustomLayoutClickListener {
    public final DriverCertificationActivity activity;

    public DocumentEndTimePickerClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancelClick(View v) {
        // Closing without returnData leaves the end-date view with whatever it showed before.
        DriverCertificationActivity.getDocumentEndTimePicker(activity).dismiss();

    }

    @Override
    public void finishClick(View v) {
        // returnData must come before dismiss so the chosen date is handed back while the picker
        // still holds it.
        DriverCertificationActivity.getDocumentEndTimePicker(activity).returnData();
        DriverCertificationActivity.getDocumentEndTimePicker(activity).dismiss();

    }

    @Override
    public void tvLongClick(View v) {
        activity.tvDocumentEndTime.setText("长期");
        // The tag is a long, the same type the date select listeners store, so code reading it
        // gets a number in both cases.
        activity.tvDocumentEndTime.setTag(253402185600000l);
        DriverCertificationActivity.getDocumentEndTimePicker(activity).dismiss();

    }
}
