/*
 * Handles the three custom buttons of the company form's document end date picker. Cancel closes
 * it, finish pushes the selection through returnData before closing, and the long-term button
 * fills the end date field itself.
 */
package app.certification.callback;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

public class CompanyTimePickerLayoutListener implements TimePickerBuilderHelper.onCustomLayoutClickListener {
    private final CompanyCertificationActivity activity;

    public CompanyTimePickerLayoutListener(CompanyCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancelClick(View v) {

        activity.documentEndTimePicker.dismiss();
    }

    @Override
    public void finishClick(View v) {
        // Delivers the current wheel selection to the picker's select listener; cancel skips this
        // call, so closing there writes nothing.
        activity.documentEndTimePicker.returnData();
        activity.documentEndTimePicker.dismiss();
    }

    @Override
    public void tvLongClick(View v) {
        activity.tvDocumentEndTime.setText("长期");
        // A fixed millisecond tag instead of a picked date, so every long-term choice stores the
        // same value and the picker's select listener is bypassed.
        activity.tvDocumentEndTime.setTag(253402185600000L);//9999-12-31
        activity.documentEndTimePicker.dismiss();
    }
}
