/*
 * Fills the birthday field of CarOwnerInfoActivity with the date the user picks in the time
 * picker.
 */
package app.activity.listener;

import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.TimePickerBuilderHelper;

import java.util.Date;

public class CarOwnerInfoBirthdaySelectListener implements TimePickerBuilderHelper.onTimeSelectListener {
    public final CarOwnerInfoActivity activity;

    public CarOwnerInfoBirthdaySelectListener(CarOwnerInfoActivity activity) {
        this.activity = activity;
    }
    /**
     * Shows the date as yyyy-MM-dd text and keeps the exact epoch milliseconds as a Long tag, so
     * readers of the field get the full timestamp without parsing the text.
     */
    @Override
    public void onTimeSelect(Date date, View v) {
        activity.cvBirthday.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
        activity.cvBirthday.setTag(date.getTime());
    }
}
