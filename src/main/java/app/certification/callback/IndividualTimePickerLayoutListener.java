package app.certification.callback;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

public class IndividualTimePickerLayoutListener implements TimePickerBuilderHelper.onCustomLayoutClickListener {

    private final IndividualCertificationActivity activity;

    public IndividualTimePickerLayoutListener(IndividualCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancelClick(View v) {
        activity.copyRightEndTimePicker.dismiss();
    }

    @Override
    public void finishClick(View v) {
        // Pushes the current wheel selection to the picker's select listener before closing;
        // cancel skips this call, so the field stays unchanged.
        activity.copyRightEndTimePicker.returnData();
        activity.copyRightEndTimePicker.dismiss();
    }

    @Override
    public void tvLongClick(View v) {
        activity.tvDocumentEndTime.setText("长期");
        // A fixed millisecond tag instead of a picked date, so the select listener is bypassed and
        // every long-term choice stores the same value.
        activity.tvDocumentEndTime.setTag(253402185600000L);//9999-12-31
        activity.copyRightEndTimePicker.dismiss();
    }
}
