/*
 * Shows the tapped map cluster's car in the monitor fragment's bottom info panel and records it as
 * the selected car.
 */
package app.mine.listener;

import android.view.View;

import com.norvano.beidou.fragment.MonitorFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.BeidouMapView;

public class MonitorClusterClickListener implements BeidouMapView.OnSingerClusterClickListener {
    public final MonitorFragment fragment;

    public MonitorClusterClickListener(MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnClick(OrganizitionCar car) {
        // The panel is shown and the car stored before the panel is refreshed. The more-menu
        // listeners later read this car through getSelectedCar.
        fragment.carInfoBottomView.setVisibility(View.VISIBLE);
        MonitorFragment.setSelectedCar(fragment, car);
        fragment.carInfoBottomView.notifyDataSetChange(car);
    }
}
