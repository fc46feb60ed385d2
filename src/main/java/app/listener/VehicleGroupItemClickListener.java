package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.ChooseVehicleGroupActivity;
import com.norvano.beidou.model.result.VehicleGroupResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择车辆分组列表项点击监听器
 */
public class VehicleGroupItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The activity whose adapter supplies the rows and which is closed after a pick.
     */
    public final ChooseVehicleGroupActivity activity;

    public VehicleGroupItemClickListener(ChooseVehicleGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Handles a tap on a vehicle group row. The event carries code 513 and the raw adapter
        // item, and it is posted before any selection flag changes.
        EventBus.getDefault().post(new MessageEvent(513, activity.adapter.getData().get(position)));
        // Clears every other row's flag so one VehicleGroupResult stays selected; for example,
        // tapping position 1 of 3 leaves rows 0 and 2 false.
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            if (position == i) {
                ((VehicleGroupResult) activity.adapter.getData().get(i)).setSelected(true);
            } else {
                ((VehicleGroupResult) activity.adapter.getData().get(i)).setSelected(false);
            }
        }
        activity.adapter.notifyDataSetChanged();
        // The chooser closes right after the list is refreshed.
        activity.finish();
    }
}
