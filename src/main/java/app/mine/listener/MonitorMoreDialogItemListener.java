/*
 * Acts on a choice from the monitor more-actions dialog, working on the fragment's selected car.
 * It can open the car's details, switch map tracking to that car alone, or open its track history.
 */
package app.mine.listener;

import androidx.fragment.app.DialogFragment;

import com.norvano.beidou.activity.CarInfoActivity;
import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.fragment.MonitorFragment;
import com.norvano.beidou.view.dialog.OrganizationCarMoreDialog;

public class MonitorMoreDialogItemListener implements OrganizationCarMoreDialog.OnItemSelectedListener {
    public final MonitorMoreClickListener owner;

    public MonitorMoreDialogItemListener(MonitorMoreClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onItemSelected(DialogFragment dialog, int position, String item) {
        if ("车辆详情".equals(item)) {
            CarInfoActivity.start(MonitorFragment.getFragmentContext(owner.fragment), MonitorFragment.getSelectedCar(owner.fragment));
        } else if ("地图追踪".equals(item)) {
            // Clearing before adding leaves only the selected car in the tracked ids. The
            // fragment's countdown timer reloads that list when it finishes.
            owner.fragment.carIds.clear();
            owner.fragment.carIds.add(MonitorFragment.getSelectedCar(owner.fragment).getCarId());
            MonitorFragment.loadCarsFor(owner.fragment, false);
        } else if ("车辆轨迹".equals(item)) {
            TrackActivity.launch(MonitorFragment.getFragmentContext(owner.fragment), MonitorFragment.getSelectedCar(owner.fragment));
        }
        // The dialog is dismissed after every choice, including a label that matches no branch.
        dialog.dismiss();
    }
}
