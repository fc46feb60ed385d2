/*
 * Accepts a picked service end date only if it is not before the start time kept in the start
 * view's tag. It then shows the date as yyyy-MM-dd and stores its epoch millis in the end view's
 * tag.
 */
package app.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvano.beidou.activity.AddCarActivity;

import java.util.Date;

/**
 * 添加车辆界面服务结束时间监听.
 */
public class AddCarServiceEndTimeListener implements OnTimeSelectListener {

    public final AddCarActivity activity;

    public AddCarServiceEndTimeListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The start tag must already hold a Long or the cast fails. Equal times pass, and because
        // full millis are compared rather than the shown date, the time of day counts too.
        if (date.getTime() < (long) activity.cvServiceStartTime.getTag()) {
            ToastUtils.showShort("结束时间不能早于开始时间");
        } else {
            activity.cvServiceEndTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            activity.cvServiceEndTime.setTag(date.getTime());
        }
    }
}
