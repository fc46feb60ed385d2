/*
 * Shows home-board alarm rows, each with an alarm type label, a count, and a unit suffix chosen by
 * unitType.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.AlarmBoardResult;

import java.util.List;

public class HomeAlarmAdapter extends BaseQuickAdapter<AlarmBoardResult, BaseViewHolder> {

    /**
     * 1 selects the per-vehicle suffix "/辆". Any other value, including the default 0, gives "/次".
     * Change it before notifying so that rows rebind with the new suffix.
     */
    public int unitType;

    public HomeAlarmAdapter(@Nullable List<AlarmBoardResult> data) {
        super(R.layout.item_home_alarm, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AlarmBoardResult item) {
        helper.setText(R.id.txt_unit_name, unitType == 1 ? "/辆" : "/次")
                .setText(R.id.txt_content, item.getAlarmType_())
                .setText(R.id.txt_alarm_num, item.getAlarmNum());
    }
}
