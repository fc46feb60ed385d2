/*
 * Turns a tap on an alarm board row into navigation. The row's alarm type label decides which
 * screen opens and with which argument. The three count labels open the alarm cars list with a
 * type key, and the two offline labels open the offline car list with an integer mode.
 */
package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.AlarmCarsActivity;
import com.norvano.beidou.activity.OfflineCarActivity;
import com.norvano.beidou.fragment.AlarmBoardFragment;
import com.norvano.beidou.model.result.AlarmBoardResult;

public class AlarmBoardItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final AlarmBoardFragment fragment;

    public AlarmBoardItemClickListener(AlarmBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is cast to AlarmBoardResult, so the adapter must hold only that type or the cast
        // throws.
        AlarmBoardResult result = (AlarmBoardResult) adapter.getData().get(position);
        // Labels are matched as exact text, so a label not listed here opens nothing, and a null
        // label makes the string switch throw NullPointerException.
        switch (result.getAlarmType_()) {
            case "超速报警车辆":
                AlarmCarsActivity.start(AlarmBoardFragment.contextOf(fragment), "overspeed");
                break;
            case "疲劳驾驶车辆":
                AlarmCarsActivity.start(AlarmBoardFragment.contextOf(fragment), "driving");
                break;
            case "智能视频报警车辆数":
                AlarmCarsActivity.start(AlarmBoardFragment.contextOf(fragment), "videoAlarm");
                break;
            case "从未上线车辆":
                // Both offline labels open the same screen and differ only in this integer: 1
                // here, 0 for the next label.
                OfflineCarActivity.start(AlarmBoardFragment.contextOf(fragment), 1);
                break;
            case "离线超过一个月车辆":
                OfflineCarActivity.start(AlarmBoardFragment.contextOf(fragment), 0);
                break;
        }
    }
}
