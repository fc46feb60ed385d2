/*
 * When a car is picked from the monitor search bar, shows a progress bar and switches the
 * fragment's tracked cars to that one car, then loads it.
 */
package app.mine.listener;

import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.fragment.MonitorFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.MonitorSearchBar;

public class MonitorSearchItemClickListener implements MonitorSearchBar.OnItemClickListener {
    public final MonitorFragment fragment;

    public MonitorSearchItemClickListener(MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnClick(OrganizitionCar car) {
        ProgressDialogManager.startProgressBar(MonitorFragment.getFragmentContext(fragment));
        // Clearing first means the search replaces any earlier tracked cars instead of adding to
        // them.
        fragment.carIds.clear();
        fragment.carIds.add(car.getCarId());
        MonitorFragment.loadCarsFor(fragment, false);
    }
}
