/*
 * Shows the monitored cars on a map and keeps their positions fresh. The fragment registers on
 * EventBus in initData. An event with code 521 carries a car list, whose IDs are stored in carIds
 * and passed to loadCars. loadCars fetches all of those positions in one page, draws them as
 * clusters and restarts a 60-second countdown. A reload from the refresh button passes isLoopTimer
 * true, so an open car-info panel is refreshed instead of hidden. onDestroyView destroys the map,
 * undoes the EventBus registration and cancels the timer.
 */
package com.norvano.beidou.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.R;
import com.norvano.beidou.base.BeidouBaseFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.view.BeidouMapView;
import com.norvano.beidou.view.CarInfoBottomView;
import com.norvano.beidou.view.MonitorSearchBar;

import app.mine.listener.MonitorClusterClickListener;
import app.mine.listener.MonitorSearchItemClickListener;
import app.mine.listener.MonitorMoreClickListener;
import app.mine.listener.MonitorCountDownTimer;

import app.api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 监控页面
 */
public class MonitorFragment extends BeidouBaseFragment {

    @BindView(R.id.beidou_map_view)
    public BeidouMapView beidouMapView;
    @BindView(R.id.search_bar)
    public MonitorSearchBar searchBar;
    @BindView(R.id.iv_traffic)
    public ImageView ivTraffic;
    @BindView(R.id.iv_satellite)
    public ImageView ivSatellite;
    @BindView(R.id.car_info_view)
    public CarInfoBottomView carInfoBottomView;
    @BindView(R.id.tv_count_down)
    public TextView tvCountDown;
    /**
     * IDs from the latest non-empty car-list event, replaced wholesale each time; while it is
     * empty the refresh button does nothing.
     */
    public List<Long> carIds = new ArrayList<>();
    /**
     * At most one timer runs at a time, because startCountDown cancels the previous one before
     * creating a new one.
     */
    public CountDownTimer countDownTimer;
    /**
     * Assigned only through setSelectedCar in this class.
     */
    public OrganizitionCar selectedCar;

    /**
     * These static accessors take the fragment as an argument and forward to its fields or
     * methods, so code outside the class, such as the listener objects, can reach this state.
     */
    public static OrganizitionCar getSelectedCar(MonitorFragment fragment) {
        return fragment.selectedCar;
    }

    public static void setSelectedCar(MonitorFragment fragment, OrganizitionCar car) {
        fragment.selectedCar = car;
    }

    public static void loadCarsFor(MonitorFragment fragment, boolean isLoopTimer) {
        fragment.loadCars(isLoopTimer);
    }

    public static void refreshCountDown(MonitorFragment fragment) {
        fragment.startCountDown();
    }

    public static Context getFragmentContext(MonitorFragment fragment) {
        return fragment.context;
    }

    public static Activity getFragmentActivity(MonitorFragment fragment) {
        return fragment.activity;
    }

    @Override
    public void initData() {
        // Registration lives here and unregistration in onDestroyView; a car list posted before
        // this runs is not received.
        EventBus.getDefault().register(this);
    }

    /**
     * Restarts the countdown from scratch each time. For example, a call 20 seconds into a running
     * countdown cancels it and starts a fresh 60000 ms one.
     */
    public final void startCountDown() {
        tvCountDown.setVisibility(View.VISIBLE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (countDownTimer == null) {
            // A new timer is created for each restart; a cancelled one is dropped rather than
            // started again.
            countDownTimer = new MonitorCountDownTimer(this, 60000, 999);
        }
        countDownTimer.start();
    }

    @OnClick({R.id.iv_traffic, R.id.iv_satellite, R.id.iv_location, R.id.iv_refresh})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_traffic:
                //路况
                beidouMapView.changeTraffic(ivTraffic);
                break;
            case R.id.iv_satellite:
                //卫星
                beidouMapView.changeSatellite(ivSatellite);
                break;
            case R.id.iv_location:
                //定位
                beidouMapView.startLocation();
                break;
            case R.id.iv_refresh:
                //刷新车辆 位置
                if (ListUtil.isEmpty(carIds)) {
                    return;
                }
                // Passing true marks this as a refresh, so an open car-info panel is updated
                // rather than hidden.
                loadCars(true);
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        beidouMapView.createMap(savedInstanceState);
        beidouMapView.initLocation();
        //点击车辆聚合点
        beidouMapView.setOnSingerClusterClickListener(new MonitorClusterClickListener(this));
        //搜索框 点击
        searchBar.setOnClickOKListener(new MonitorSearchItemClickListener(this));
        carInfoBottomView.setMoreClick(new MonitorMoreClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monitor;
    }

    @Override
    public void onDestroyView() {
        // The map, the EventBus registration and the timer are torn down before
        // super.onDestroyView, so no further ticks run after the views go away.
        beidouMapView.onDestroyMap();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map's own lifecycle calls follow the fragment's onResume and onPause.
        beidouMapView.onResumeMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        beidouMapView.onPauseMap();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.what) {
            case 521://收到车辆列表
                // This is an unchecked cast: an event with this code must carry a List of
                // OrganizitionCar in obj.
                List<OrganizitionCar> list = (List<OrganizitionCar>) event.obj;
                // An empty list leaves carIds untouched, so the cars that were loaded before stay
                // in place.
                if (ListUtil.isEmpty(list)) {
                    return;
                }
                carIds.clear();
                for (OrganizitionCar organizitionCar : list) {
                    carIds.add(organizitionCar.getCarId());
                }
                //加载车辆信息
                loadCars(false);
                break;
        }
    }

    public final void loadCars(final boolean isLoopTimer) {
        // Page 1 with pageSize equal to the number of IDs returns every requested car in one page;
        // for example, 12 IDs give pageSize 12.
        Map<String, Object> params = new HashMap<>();
        params.put("page", 1);
        params.put("pageSize", carIds.size());
        params.put("carIds", carIds);


        // The request runs on the io scheduler and its result is handled on the main thread; the
        // subscription joins disposables so it can be disposed with the others.
        disposables.add(ApiClient.getApi().pageCarPositions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(carsResponse -> {
                    // The progress bar is stopped on every outcome, including the error branch
                    // below.
                    ProgressDialogManager.stopProgressBar();
                    if (carsResponse.codeSuccess()) {
                        // An empty result leaves the map unchanged and does not restart the
                        // countdown.
                        if (ListUtil.isEmpty(carsResponse.getData().getList())) {
                            return;
                        }
                        //要加到map view中 绘制车辆的位置
                        beidouMapView.setCarsInMapByCluster(carsResponse.getData().getList(), isLoopTimer);
                        // Each successful draw restarts the 60-second countdown.
                        startCountDown();
                        if (!isLoopTimer) {
                            // A load with isLoopTimer false hides the panel and skips the panel
                            // update below.
                            carInfoBottomView.setVisibility(View.INVISIBLE);
                            return;
                        }
                        //定时刷新 车位置后更新信息界面
                        if (carInfoBottomView.getVisibility() == View.VISIBLE && carInfoBottomView.getCurrentCarInfo() != null) {
                            for (OrganizitionCar organizitionCar : carsResponse.getData().getList()) {
                                if (organizitionCar.getCarId() == carInfoBottomView.getCurrentCarInfo().getCarId()) {
                                    carInfoBottomView.notifyDataSetChange(organizitionCar);
                                    break;
                                }
                            }
                        }
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    // Failures are passed to the shared network error handler after the progress
                    // bar is stopped.
                    NetworkErrorHandler.handleThrowable(throwable);
                }));
    }
}
