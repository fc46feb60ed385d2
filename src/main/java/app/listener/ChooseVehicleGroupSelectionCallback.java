/*
 * After the vehicle group list loads, marks the rows whose id matches the activity's
 * selectedGroup, so a reopened chooser shows the earlier pick.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.activity.ChooseVehicleGroupActivity;
import com.norvano.beidou.model.result.VehicleGroupResult;

/**
 * 选择车辆分组列表回调
 */
public class ChooseVehicleGroupSelectionCallback implements HlBaseListActivity.OnDataLoadedListener {
    public final ChooseVehicleGroupActivity activity;

    public ChooseVehicleGroupSelectionCallback(ChooseVehicleGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded() {
        // With no prior selection nothing is marked and no refresh is issued.
        if (activity.selectedGroup != null) {
            for (int i = 0; i < activity.adapter.getData().size(); i++) {
                // Ids are compared with equals; rows that don't match keep whatever flag they
                // already had, and every match is marked.
                if (((VehicleGroupResult) activity.adapter.getData().get(i)).getId().equals(activity.selectedGroup.getId())) {
                    ((VehicleGroupResult) activity.adapter.getData().get(i)).setSelected(true);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
