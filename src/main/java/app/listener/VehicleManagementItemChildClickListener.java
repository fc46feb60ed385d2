/*
 * Opens AddCarActivity for the car of the list item whose child view was clicked.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.VehicleManagementActivity;
import com.norvano.beidou.model.CarInfo;

/**
 * 车辆管理界面RecyclerView item的子view点击事件.
 */
public class VehicleManagementItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final VehicleManagementActivity activity;

    public VehicleManagementItemChildClickListener(VehicleManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any item child view registered for clicks lands here. The item must be a CarInfo or the
        // cast throws ClassCastException.
        AddCarActivity.start(activity.mContext, (CarInfo) adapter.getData().get(position));
    }
}
