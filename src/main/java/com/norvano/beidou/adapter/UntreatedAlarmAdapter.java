/*
 * Lists unhandled alarms per vehicle: plate, start and end time, grade and type. The whole row is
 * registered for child clicks.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.UntreateAlarm;

import java.util.List;

public class UntreatedAlarmAdapter extends BaseQuickAdapter<UntreateAlarm, BaseViewHolder> {

    public UntreatedAlarmAdapter(@Nullable List<UntreateAlarm> data) {
        super(R.layout.item_untreated_alarm, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UntreateAlarm item) {
        // Both alarm times arrive as strings of epoch milliseconds; a null or non-numeric value
        // makes Long.parseLong throw NumberFormatException and stops this bind.
        helper.setText(R.id.tv_car_number, item.getCarNumber())
                .setText(R.id.tv_happen_time, TimeUtils.millis2String(Long.parseLong(item.getAlarmTimeBegin()), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_alarm_end_time, TimeUtils.millis2String(Long.parseLong(item.getAlarmTimeEnd()), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_alarm_level, item.getAlarmGrade_())
                .setText(R.id.tv_alarm_type, item.getAlarmType_())
                .addOnClickListener(R.id.layout_item);
    }
}
