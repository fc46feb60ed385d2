/*
 * Acts on a choice from the more-actions dialog for one organization car. It can open the car's
 * details, post that car alone for map tracking and close the organization screen, or open its
 * track history.
 */
package app.mine.listener;

import androidx.fragment.app.DialogFragment;

import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.CarInfoActivity;
import com.norvano.beidou.activity.OrganizationActivity;
import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.fragment.OrganizationCarsFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.dialog.OrganizationCarMoreDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrganizationCarMoreDialogListener implements OrganizationCarMoreDialog.OnItemSelectedListener {
    /**
     * The car the dialog was opened for, fixed when the parent creates this listener, so choices
     * act on that row even if the list changes.
     */
    public final OrganizitionCar car;
    public final OrganizationCarsItemChildClickListener parent;

    public OrganizationCarMoreDialogListener(OrganizationCarsItemChildClickListener parent, OrganizitionCar car) {
        this.parent = parent;
        this.car = car;
    }

    @Override
    public void onItemSelected(DialogFragment dialog, int position, String item) {
        if ("车辆详情".equals(item)) {
            // Each action gets its context from a different fragment accessor: details and
            // tracking use one each, and track history uses the view context.
            CarInfoActivity.start(OrganizationCarsFragment.getActivityContext(parent.fragment), car);
        } else if ("地图追踪".equals(item)) {
            // A new one-car list is posted, so receivers of event 521 get only this car and not
            // the fragment's selection.
            List<OrganizitionCar> cars = new ArrayList<>();
            cars.add(car);
            // The event is posted before the host is cast to OrganizationActivity and finished. A
            // host of any other type makes that cast throw.
            EventBus.getDefault().post(new MessageEvent(521, cars));
            ((OrganizationActivity) OrganizationCarsFragment.getRootContext(parent.fragment)).finish();
        } else if ("车辆轨迹".equals(item)) {
            TrackActivity.launch(OrganizationCarsFragment.getViewContext(parent.fragment), car);
        }
        // The dialog is dismissed after every choice, whether or not the label matched.
        dialog.dismiss();
    }
}
