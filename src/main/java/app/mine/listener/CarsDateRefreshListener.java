/*
 * On swipe-to-refresh, reloads the car count, car status and service status data of the car data
 * fragment.
 */
package app.mine.listener;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvano.beidou.fragment.CarsDateFragment;

public class CarsDateRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final CarsDateFragment fragment;

    public CarsDateRefreshListener(CarsDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        CarsDateFragment.reloadCarCounts(fragment);
        CarsDateFragment.reloadCarStatus(fragment);
        CarsDateFragment.reloadServiceStatus(fragment);
        // The added-car count is reloaded only while its row is shown.
        if (fragment.llAddCar.getVisibility() == View.VISIBLE) {
            CarsDateFragment.reloadAddCarCount(fragment);
        }
    }
}
