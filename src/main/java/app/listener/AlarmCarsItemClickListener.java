/*
 * Opens UntreatedAlarmActivity when a row in the AlarmCarsActivity list is tapped, passing the
 * row's item and the activity's current start and end times so the next screen uses the same
 * range.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.AlarmCarsActivity;
import com.norvano.beidou.activity.UntreatedAlarmActivity;

/**
 * AlarmCarsActivity的列表项点击监听器
 */
public class AlarmCarsItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AlarmCarsActivity activity;
    public AlarmCarsItemClickListener(AlarmCarsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item comes from the activity's own adapter by position, not from the callback's
        // adapter argument, so position must be inside that list.
        UntreatedAlarmActivity.start(AlarmCarsActivity.getContext(activity), AlarmCarsActivity.getAdapter(activity).getData().get(position), AlarmCarsActivity.getStartTime(activity), AlarmCarsActivity.getEndTime(activity));

    }
}
