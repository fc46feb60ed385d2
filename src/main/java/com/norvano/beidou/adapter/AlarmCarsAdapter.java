/*
 * Renders each untreated alarm as one row showing the car number, alarm grade label, count of
 * undealt alarms and alarm type label. An icon beside the type text is chosen from the raw alarm
 * type.
 */
package com.norvano.beidou.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.UntreateAlarm;

import java.util.List;

public class AlarmCarsAdapter extends BaseQuickAdapter<UntreateAlarm, BaseViewHolder> {
    public AlarmCarsAdapter(@Nullable List<UntreateAlarm> data) {
        super(R.layout.item_alarm_car, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UntreateAlarm item) {
        // Appending "" turns the numeric count into text, so the CharSequence setText overload is
        // used.
        helper.setText(R.id.txt_car_no, item.getCarNumber())
                .setText(R.id.txt_alarm_level, item.getAlarmGrade_())
                .setText(R.id.txt_alarm_count, item.getUndealNums() + "")
                .setText(R.id.txt_alarm_type, item.getAlarmType_());

        // Only "overspeed", "driving" and "videoAlarm" set an icon. Any other type clears the
        // drawable the recycled view may already have.
        TextView txtAlarmType = helper.getView(R.id.txt_alarm_type);
        // The label comes from getAlarmType_(), but the icon is chosen by an exact, case-sensitive
        // match on getAlarmType(). Calling equals on the literal means a null type reaches the
        // else branch without throwing.
        if ("overspeed".equals(item.getAlarmType())) {
            txtAlarmType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.overspeed_alarm), null, null, null);
        } else if ("driving".equals(item.getAlarmType())) {
            txtAlarmType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.driving_alarm), null, null, null);
        } else if ("videoAlarm".equals(item.getAlarmType())) {
            txtAlarmType.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(mContext, R.drawable.vedio_alarm), null, null, null);
        } else {
            txtAlarmType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
