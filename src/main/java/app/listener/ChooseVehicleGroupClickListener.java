/*
 * Forwards taps on the vehicle group chooser screen to the activity's onViewClicked, with the
 * ButterKnife debouncing base class dropping rapid repeat taps first.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.ChooseVehicleGroupActivity;
import com.norvano.beidou.activity.ChooseVehicleGroupActivity_ViewBinding;

/**
 * 选择车辆分组页面点击监听器
 */
public class ChooseVehicleGroupClickListener extends DebouncingOnClickListener {
    public final ChooseVehicleGroupActivity activity;

    /**
     * Only the activity is kept; the binding argument is not stored.
     */
    public ChooseVehicleGroupClickListener(ChooseVehicleGroupActivity_ViewBinding viewBinding, ChooseVehicleGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
