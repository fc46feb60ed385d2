/*
 * Shows fleet statistics on a swipe-to-refresh page. initViews builds two grids of fixed status
 * tiles, decides from the user's role whether the new-car section is shown, and starts up to four
 * independent requests. Each load method sends its request on the io scheduler and handles the
 * reply on the main thread. It writes the numbers into the bound views, or into the tile beans by
 * list position, and stores its subscription in the inherited disposables collection. A swipe
 * reruns the same loads, clicks on four summary areas open VehicleManagementActivity with
 * different integer arguments, and the static helpers only forward to the instance.
 */
package com.norvano.beidou.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.VehicleManagementActivity;
import com.norvano.beidou.adapter.HomeCarStatusAdapter;
import com.norvano.beidou.base.BeidouBaseFragment;
import com.norvano.beidou.model.HomeCarStatusBean;
import com.norvano.beidou.view.PercentageCircle;

import app.user.UserManager;

import app.api.ApiClient;
import app.beidou.util.RoleInfoStore;
import app.main.module.util.AccountUtil;
import app.mine.listener.CarsDateItemClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 车辆数据
 */
public class CarsDateFragment extends BeidouBaseFragment {
    @BindView(R.id.tv_num_wei)
    public TextView tvNumWei;
    @BindView(R.id.tv_num_normal)
    public TextView tvNumNormal;
    @BindView(R.id.tv_num_self)
    public TextView tvNumSelf;
    @BindView(R.id.tv_total_cars)
    public TextView tvTotalCars;
    @BindView(R.id.rv_car_status)
    public RecyclerView rvCarStatus;
    @BindView(R.id.rv_service_expired)
    public RecyclerView rvServiceExpired;
    @BindView(R.id.circle_wei)
    public PercentageCircle circleWei;
    @BindView(R.id.circle_normal)
    public PercentageCircle circleNormal;
    @BindView(R.id.circle_self)
    public PercentageCircle circleSelf;
    @BindView(R.id.ll_add_car)
    public LinearLayout llAddCar;
    @BindView(R.id.tv_this_year_add)
    public TextView tvThisYearAdd;
    @BindView(R.id.tv_today_add)
    public TextView tvTodayAdd;
    @BindView(R.id.tv_this_week_add)
    public TextView tvThisWeekAdd;
    @BindView(R.id.tv_this_month_add)
    public TextView tvThisMonthAdd;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.pb_online)
    public ProgressBar pbOnline;
    @BindView(R.id.tv_online_num)
    public TextView tvOnlineNum;
    /**
     * Tiles for the four live car states; loadCarStatus writes into them by index 0 to 3, so their
     * order is fixed by carStatusList in initViews.
     */
    public HomeCarStatusAdapter carStatusAdapter;
    /**
     * Tiles for the two service-expiry counts, which loadServiceStatus fills at positions 0 and 1.
     */
    public HomeCarStatusAdapter serviceStatusAdapter;

    /**
     * Static forwarders: each one returns the fragment's context or calls one of its load methods,
     * so code holding only the fragment can trigger a reload.
     */
    public static Context contextOf(CarsDateFragment fragment) {
        return fragment.context;
    }

    public static void reloadCarCounts(CarsDateFragment fragment) {
        fragment.loadCarCounts();
    }

    public static void reloadCarStatus(CarsDateFragment fragment) {
        fragment.loadCarStatus();
    }

    public static void reloadServiceStatus(CarsDateFragment fragment) {
        fragment.loadServiceStatus();
    }

    public static void reloadAddCarCount(CarsDateFragment fragment) {
        fragment.loadAddCarCount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cars_date;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Two columns, so the four status tiles form a 2×2 grid and the two service tiles form a
        // single row.
        rvCarStatus.setLayoutManager(new GridLayoutManager(context, 2));
        rvServiceExpired.setLayoutManager(new GridLayoutManager(context, 2));

        // This order is the contract with loadCarStatus: driving, parked, offline and alarm map to
        // indices 0, 1, 2 and 3, and reordering these adds would put the counts on the wrong
        // tiles.
        List<HomeCarStatusBean> carStatusList = new ArrayList<>();
        carStatusList.add(new HomeCarStatusBean("行驶在线车辆数", 2131165517));
        carStatusList.add(new HomeCarStatusBean("停车在线车辆数", 2131165521));
        carStatusList.add(new HomeCarStatusBean("离线车辆数", 2131165520));
        carStatusList.add(new HomeCarStatusBean("报警车辆数", 2131165516));

        List<HomeCarStatusBean> serviceList = new ArrayList<>();
        serviceList.add(new HomeCarStatusBean("三个月内到期", 2131165519));
        serviceList.add(new HomeCarStatusBean("已过期", 2131165518));

        carStatusAdapter = new HomeCarStatusAdapter(carStatusList);
        serviceStatusAdapter = new HomeCarStatusAdapter(serviceList);
        rvCarStatus.setAdapter(carStatusAdapter);
        rvServiceExpired.setAdapter(serviceStatusAdapter);

        // Positions follow serviceList and ServiceExpiredActivity's tabs: 0 三个月内到期, 1 已过期.
        serviceStatusAdapter.setOnItemClickListener(new CarsDateItemClickListener(this));

        // 用户类型为"13"时隐藏新增车辆统计
        boolean isNotTransportUser = false;
        // With no role info the flag stays false and the new-car section is shown; only a user
        // type key of exactly "13" hides it.
        if (RoleInfoStore.getRoleInfo() != null) {
            isNotTransportUser = "13".equals(RoleInfoStore.getRoleInfo().getUserTypeKey());
        }
        llAddCar.setVisibility(isNotTransportUser ? View.GONE : View.VISIBLE);

        loadCarCounts();
        loadCarStatus();
        loadServiceStatus();
        // The section's visibility doubles as the flag for whether its counts are fetched, so a
        // hidden section never sends countNewAddCars.
        if (llAddCar.getVisibility() == View.VISIBLE) {
            loadAddCarCount();
        }
        // A swipe repeats the initial loads in the same order. Only loadCarCounts' success or
        // error callback stops the refreshing indicator, so the indicator ends when that request
        // does, regardless of the other three.
        refresh.setOnRefreshListener(() -> {
            loadCarCounts();
            loadCarStatus();
            loadServiceStatus();
            if (llAddCar.getVisibility() == View.VISIBLE) {
                loadAddCarCount();
            }
        });
    }

    /**
     * Queries this year's, today's, this week's and this month's new-car counts for the current
     * user and puts the values into the labels unchanged; on a failed code or null data the labels
     * keep their previous text.
     */
    public final void loadAddCarCount() {
        Map<String, String> params = new HashMap<>();
        params.put("userType", AccountUtil.getAccountType());
        params.put("userId", UserManager.getUserInfo().getUserId());
        disposables.add(ApiClient.getApi().countNewAddCars(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Stops the shared progress dialog before looking at the reply, so it is
                    // dismissed whether or not the reply succeeded.
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess()) {
                        if (response.getData() != null) {
                            tvThisYearAdd.setText(response.getData().getYearAddCarNum());
                            tvTodayAdd.setText(response.getData().getTodayAddCarNum());
                            tvThisWeekAdd.setText(response.getData().getWeekAddCarNum());
                            tvThisMonthAdd.setText(response.getData().getMonthAddCarNum());
                        }
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    NetworkErrorHandler.handleThrowable(throwable);
                }));
    }

    /**
     * Fetches the overall counts: total cars, the three category counts and the online rate. A
     * failed code or null data resets the four number labels and the three circles to zero.
     */
    public final void loadCarCounts() {
        disposables.add(ApiClient.getApi().getHomeCarCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    refresh.setRefreshing(false);
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess() && response.getData() != null) {
                        tvTotalCars.setText(String.valueOf(response.getData().getCarNum()));
                        tvNumWei.setText(String.valueOf(response.getData().getTwoGuestCarNum()));
                        tvNumNormal.setText(String.valueOf(response.getData().getCommonCarNum()));
                        tvNumSelf.setText(String.valueOf(response.getData().getStopCarNum()));
                        // The bar takes the rate truncated to an int, while the label prints it as
                        // is: a rate of 87.6 gives progress 87 and the text "87.6%".
                        pbOnline.setProgress((int) response.getData().getCarNumRate());
                        tvOnlineNum.setText(String.format("%s%%", response.getData().getCarNumRate()));
                        // Guards the ratios below; with a zero total the float division would
                        // yield NaN or Infinity rather than throw.
                        if (response.getData().getCarNum() == 0) {
                            circleWei.setPercent(0);
                            circleNormal.setPercent(0);
                            circleSelf.setPercent(0);
                        } else {
                            // The float cast on the numerator makes this real division: 50 of 200
                            // cars gives 0.25, where dividing the two whole counts would give 0.
                            // The trailing * 1f leaves the value unchanged.
                            circleWei.setPercent((float) response.getData().getTwoGuestCarNum() / response.getData().getCarNum() * 1f);
                            circleNormal.setPercent((float) response.getData().getCommonCarNum() / response.getData().getCarNum() * 1f);
                            circleSelf.setPercent((float) response.getData().getStopCarNum() / response.getData().getCarNum() * 1f);
                        }
                    } else {
                        // Only the counts and the circles are reset here; pbOnline and tvOnlineNum
                        // keep whatever they last showed.
                        tvTotalCars.setText("0");
                        tvNumWei.setText("0");
                        tvNumNormal.setText("0");
                        tvNumSelf.setText("0");
                        circleWei.setPercent(0);
                        circleNormal.setPercent(0);
                        circleSelf.setPercent(0);
                    }
                }, throwable -> {
                    // Ends the swipe indicator on failure too, so a network error does not leave
                    // it spinning.
                    refresh.setRefreshing(false);
                    NetworkErrorHandler.handleThrowable(throwable);
                }));
    }

    /**
     * 车辆状态
     */
    public final void loadCarStatus() {
        // Sends userId and userType. On success it overwrites the num of tiles 0 to 3 in place and
        // redraws the grid, which relies on the four entries created in initViews; a failed reply
        // leaves the previous numbers.
        Map<String, String> params = new HashMap<>();
        params.put("userId", UserManager.getUserInfo().getUserId());
        params.put("userType", AccountUtil.getAccountType());
        disposables.add(ApiClient.getApi().countNowCarStatus(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess() && response.getData() != null) {
                        carStatusAdapter.getData().get(0).setNum(response.getData().getDriverCarNum());
                        carStatusAdapter.getData().get(1).setNum(response.getData().getStopCarNum());
                        carStatusAdapter.getData().get(2).setNum(response.getData().getOfflineCarNum());
                        carStatusAdapter.getData().get(3).setNum(response.getData().getAlarmCarNum());
                        carStatusAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    NetworkErrorHandler.handleThrowable(throwable);
                }));
    }

    /**
     * 服务状态
     */
    public final void loadServiceStatus() {
        // Only the account type is sent, with no user id. Index 0 takes the count expiring within
        // three months and index 1 the expired count, matching serviceList.
        Map<String, String> params = new HashMap<>();
        params.put("userType", AccountUtil.getAccountType());
        disposables.add(ApiClient.getApi().countServiceExpire(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess() && response.getData() != null) {
                        serviceStatusAdapter.getData().get(0).setNum(response.getData().getServiceExpireByThrMonth());
                        serviceStatusAdapter.getData().get(1).setNum(response.getData().getServiceExpired());
                        serviceStatusAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    NetworkErrorHandler.handleThrowable(throwable);
                }));
    }

    /**
     * Each clickable area opens VehicleManagementActivity with its own int: today 0, vehicle
     * management 1, the view with the literal id 2, year 3. The string argument is "0" in every
     * case.
     */
    @OnClick({R.id.ll_year_add, R.id.ll_today_add, R.id.ll_vehicle_management, 2131231211})
    public void onClick(View v) {
        // A view id not listed in the switch falls through with no action.
        switch (v.getId()) {
            case R.id.ll_today_add:
                VehicleManagementActivity.startActivity(context, 0, "0");
                break;
            case R.id.ll_year_add:
                VehicleManagementActivity.startActivity(context, 3, "0");
                break;
            case R.id.ll_vehicle_management:
                VehicleManagementActivity.startActivity(context, 1, "0");
                break;
            case 2131231211:
                VehicleManagementActivity.startActivity(context, 2, "0");
                break;
        }
    }
}
