/*
 * Accepts a picked service start date only if it is not after the end time kept in the end view's
 * tag. It then shows the date as yyyy-MM-dd and stores its epoch millis in the start view's tag.
 */
package app.listener;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvano.beidou.activity.AddCarActivity;

import java.util.Date;

/**
 * 添加车辆界面服务开始时间监听.
 */
public class AddCarServiceStartTimeListener implements OnTimeSelectListener {

    public final AddCarActivity activity;

    public AddCarServiceStartTimeListener(AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The end tag must already hold a Long. A start later than the end shows the same toast as
        // the end picker and leaves the start text and tag unchanged.
        if (date.getTime() > (long) activity.cvServiceEndTime.getTag()) {
            ToastUtils.showShort("结束时间不能早于开始时间");
        } else {
            activity.cvServiceStartTime.setText(TimeUtils.date2String(date, "yyyy-MM-dd"));
            activity.cvServiceStartTime.setTag(date.getTime());
        }
    }
}
