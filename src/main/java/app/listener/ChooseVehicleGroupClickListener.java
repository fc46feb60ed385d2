package app.listener;

import android.view.View;

import b.a.b_2;

import com.norvano.beidou.activity.ChooseVehicleGroupActivity;
import com.norvano.beidou.activity.ChooseVehicleGroupActivity_ViewBinding;

/**
 * 选择车辆分组页面点击监听器
 */
public class ChooseVehicleGroupClickListener extends b_2 {
    public final ChooseVehicleGroupActivity activity;

    public ChooseVehicleGroupClickListener(ChooseVehicleGroupActivity_ViewBinding viewBinding, ChooseVehicleGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Every bound click on this page goes to the activity's single handler, which receives the
        // clicked view.
        activity.onViewClicked(view);
    }
}
