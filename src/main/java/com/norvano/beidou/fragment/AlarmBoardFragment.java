/*
 * Shows an alarm dashboard: three percentage rings and counts split into severe, moderate and
 * light from getUndealAlarmCount, above a list whose rows depend on which of three tabs is
 * selected. initViews starts the statistics request, builds the list adapter on the shared
 * alarmList and loads the default common-alarm list. It then hands this fragment to separate
 * refresh and item-click listener classes. Each tab tap empties the adapter, sets its unitType,
 * starts one list request through trackListRequest and restyles all three tabs. Every response is
 * observed on the main thread, where it writes directly to the bound views and the adapter.
 */
package com.norvano.beidou.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.HomeAlarmAdapter;
import com.norvano.beidou.base.BeidouBaseFragment;
import com.norvano.beidou.model.result.AlarmBoardResult;
import com.norvano.beidou.view.PercentageCircle;

import app.api.ApiClient;
import app.mine.listener.AlarmBoardItemClickListener;
import app.mine.listener.AlarmBoardRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警看板 --fragment
 */
public class AlarmBoardFragment extends BeidouBaseFragment {

    @BindView(R.id.tv_total_alarms)
    public TextView tvTotalAlarms;//总报警数量
    @BindView(R.id.circle_wei)
    public PercentageCircle circleWei;//严重
    @BindView(R.id.tv_num_wei)
    public TextView tvNumWei;//严重数量
    @BindView(R.id.circle_normal)
    public PercentageCircle circleNormal;//中等
    @BindView(R.id.tv_num_normal)
    public TextView tvNumNormal;//中等数量
    @BindView(R.id.circle_self)
    public PercentageCircle circleSelf;
    @BindView(R.id.tv_num_self)
    public TextView tvNumSelf;
    @BindView(R.id.tv_normal_alarm)
    public TextView tvNormalAlarm;//常规报警
    @BindView(R.id.fl_normal_alarm)
    public FrameLayout flNormalAlarm;
    @BindView(R.id.tv_video_alarm)
    public TextView tvVideoAlarm;//视频报警
    @BindView(R.id.fl_video_alarm)
    public FrameLayout flVideoAlarm;
    @BindView(R.id.tv_abnormal_vehicle)
    public TextView tvAbnormalVehicle;//异常车辆
    @BindView(R.id.fl_abnormal_vehicle)
    public FrameLayout flAbnormalVehicle;
    @BindView(R.id.rv_recyclerView)
    public RecyclerView rvRecyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    /**
     * Created in initViews. Its unitType is set to 0 before the common and video lists load and to
     * 1 before the abnormal-vehicle list loads.
     */
    public HomeAlarmAdapter alarmAdapter;
    /**
     * The same list object is passed to the adapter when it is built and is later refilled with
     * the five abnormal-vehicle rows. It stays empty until that tab is used.
     */
    public List<AlarmBoardResult> alarmList;
    /**
     * Holds only the latest list request; statistics requests are added to disposables directly
     * and never stored here.
     */
    private Disposable listRequest;

    /**
     * Takes the previously tracked list request out of disposables before adding the new one, so
     * at most one list request is registered at a time. Switching tabs quickly replaces the
     * earlier request instead of stacking another one. The null check covers the first call, when
     * nothing has been tracked yet.
     */
    private void trackListRequest(Disposable request) {
        if (listRequest != null) {
            disposables.remove(listRequest);
        }
        listRequest = request;
        disposables.add(request);
    }

    //供外部监听器类访问
    public static void refreshStatistics(AlarmBoardFragment fragment) {
        fragment.loadStatistics();
    }

    /**
     * These five static accessors all return the same inherited context field unchanged.
     */
    public static Context contextOf(AlarmBoardFragment fragment) {
        return fragment.context;
    }

    public static Context getContextOf(AlarmBoardFragment fragment) {
        return fragment.context;
    }

    public static Context fragmentContextOf(AlarmBoardFragment fragment) {
        return fragment.context;
    }

    public static Context hostContextOf(AlarmBoardFragment fragment) {
        return fragment.context;
    }

    public static Context attachedContextOf(AlarmBoardFragment fragment) {
        return fragment.context;
    }

    /**
     * Each branch starts its list load first and then restyles the tabs. The tapped tab gets its
     * own background resource, colour 2131034543 and its selected icon. The other two get
     * background resource 0, which clears their background, plus colour 2131034542 and their other
     * icon. The request is asynchronous, so the restyling happens before any rows arrive.
     */
    @OnClick({R.id.fl_normal_alarm, R.id.fl_video_alarm, R.id.fl_abnormal_vehicle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_normal_alarm:
                // Reuses loadAlarmList, which already clears the rows, sets unitType 0 and tracks
                // its request, so this branch needs no setup of its own.
                loadAlarmList();

                flNormalAlarm.setBackgroundResource(2131165334);
                flVideoAlarm.setBackgroundResource(0);
                flAbnormalVehicle.setBackgroundResource(0);
                tvNormalAlarm.setTextColor(ContextCompat.getColor(context, 2131034543));
                tvNormalAlarm.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165529), null, null);
                tvVideoAlarm.setTextColor(ContextCompat.getColor(context, 2131034542));
                tvVideoAlarm.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165580), null, null);
                tvAbnormalVehicle.setTextColor(ContextCompat.getColor(context, 2131034542));
                tvAbnormalVehicle.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165481), null, null);
                break;

            case R.id.fl_video_alarm:
                // Emptying the rows first keeps the previous tab's rows from showing while this
                // request is pending. unitType 0 matches the common-alarm list.
                alarmAdapter.setNewData(null);
                alarmAdapter.unitType = 0;
                // Goes through trackListRequest, so it replaces whichever list request was
                // registered before.
                trackListRequest(ApiClient.getApi().getVideoAlarmCountToday()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // The progress bar is stopped on both the success path and the error
                            // path.
                            ProgressDialogManager.stopProgressBar();
                            // The returned rows go to the adapter unchanged. A failed code or null
                            // data leaves the list empty and shows the server's error message
                            // instead.
                            if (response.codeSuccess() && response.getData() != null) {
                                alarmAdapter.setNewData(response.getData());
                            } else {
                                showToast(response.getErrorMessage());
                            }
                        }, throwable -> {
                            ProgressDialogManager.stopProgressBar();
                            NetworkErrorHandler.handleThrowable(throwable);
                        }));
                flNormalAlarm.setBackgroundResource(0);
                flVideoAlarm.setBackgroundResource(2131165335);
                flAbnormalVehicle.setBackgroundResource(0);
                tvNormalAlarm.setTextColor(ContextCompat.getColor(context, 2131034542));
                tvNormalAlarm.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165530), null, null);
                tvVideoAlarm.setTextColor(ContextCompat.getColor(context, 2131034543));
                tvVideoAlarm.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165579), null, null);
                tvAbnormalVehicle.setTextColor(ContextCompat.getColor(context, 2131034542));
                tvAbnormalVehicle.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165481), null, null);
                break;

            case R.id.fl_abnormal_vehicle:
                alarmAdapter.setNewData(null);
                // unitType 1 is used only on this tab; the other two lists set 0.
                alarmAdapter.unitType = 1;
                trackListRequest(ApiClient.getApi().getAbnormalCarCountToday()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            ProgressDialogManager.stopProgressBar();
                            if (response.codeSuccess() && response.getData() != null) {
                                // Clearing before refilling keeps repeated taps from stacking
                                // rows, so two taps still give five rows, not ten.
                                alarmList.clear();
                                // Five rows are built in a fixed order, each pairing one count
                                // from the response with its label text.
                                alarmList.add(new AlarmBoardResult(response.getData().getOverspeedCarCount(), "超速报警车辆"));
                                alarmList.add(new AlarmBoardResult(response.getData().getDrivingCarCount(), "疲劳驾驶车辆"));
                                alarmList.add(new AlarmBoardResult(response.getData().getVideoAlarmCarCount(), "智能视频报警车辆数"));
                                alarmList.add(new AlarmBoardResult(response.getData().getMoreThanMonthCarCount(), "离线超过一个月车辆"));
                                alarmList.add(new AlarmBoardResult(response.getData().getNeverOnlineCarCount(), "从未上线车辆"));
                                // The adapter's data was replaced with null at the start of this
                                // branch, so the refilled alarmList is set on it again here.
                                alarmAdapter.setNewData(alarmList);
                            } else {
                                showToast(response.getErrorMessage());
                            }
                        }, throwable -> {
                            ProgressDialogManager.stopProgressBar();
                            NetworkErrorHandler.handleThrowable(throwable);
                        }));
                flNormalAlarm.setBackgroundResource(0);
                flVideoAlarm.setBackgroundResource(0);
                flAbnormalVehicle.setBackgroundResource(2131165336);
                tvNormalAlarm.setTextColor(ContextCompat.getColor(context, 2131034542));
                tvNormalAlarm.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165530), null, null);
                tvVideoAlarm.setTextColor(ContextCompat.getColor(context, 2131034542));
                tvVideoAlarm.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165580), null, null);
                tvAbnormalVehicle.setTextColor(ContextCompat.getColor(context, 2131034543));
                tvAbnormalVehicle.setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, 2131165480), null, null);
                break;

            default:
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return 2131427427;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The statistics response never touches the adapter, so this call can come before the
        // adapter is built.
        loadStatistics();

        // loadAlarmList writes into alarmAdapter, so the list and the adapter must be created
        // before it runs.
        alarmList = new ArrayList<>();
        alarmAdapter = new HomeAlarmAdapter(alarmList);
        rvRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rvRecyclerView.setAdapter(alarmAdapter);
        //默认车辆数据
        loadAlarmList();

        // Both listener objects receive this fragment; the static helpers above give such outside
        // classes access to its methods and context.
        refresh.setOnRefreshListener(new AlarmBoardRefreshListener(this));

        alarmAdapter.setOnItemClickListener(new AlarmBoardItemClickListener(this));

    }

    /**
     * load 报警统计
     */
    public final void loadStatistics() {
        // Added to disposables directly, not through trackListRequest, so a statistics request
        // never removes a pending list request, and a list request never removes this one.
        disposables.add(ApiClient.getApi().getUndealAlarmCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The refresh spinner is stopped before the result is checked, so it
                            // also ends when the response code is not a success.
                            refresh.setRefreshing(false);
                            ProgressDialogManager.stopProgressBar();
                            if (response.codeSuccess() && response.getData() != null) {
                                // Each count is shown as a plain integer through String.valueOf.
                                tvTotalAlarms.setText(String.valueOf(response.getData().getAllCount()));
                                tvNumWei.setText(String.valueOf(response.getData().getSevereCount()));
                                tvNumNormal.setText(String.valueOf(response.getData().getModerateCount()));
                                tvNumSelf.setText(String.valueOf(response.getData().getLightCount()));
                                // A zero total sets every ring to 0 instead of dividing. With
                                // floats, dividing by zero would give NaN (0/0) or Infinity.
                                if (response.getData().getAllCount() == 0) {
                                    circleWei.setPercent(0);
                                    circleNormal.setPercent(0);
                                    circleSelf.setPercent(0);
                                } else {
                                    // Multiplying by 1f forces float division: 3 severe out of 12
                                    // gives 0.25, where integer division would give 0. Each ring
                                    // shows its own share of the total; the three shares add up to
                                    // 1 only when the three counts sum to the total.
                                    circleWei.setPercent(1f * response.getData().getSevereCount() / response.getData().getAllCount());
                                    circleNormal.setPercent(1f * response.getData().getModerateCount() / response.getData().getAllCount());
                                    circleSelf.setPercent(1f * response.getData().getLightCount() / response.getData().getAllCount());
                                }
                            } else {
                                // A failed code or missing data resets all four numbers and all
                                // three rings to zero rather than keeping the previous values.
                                tvTotalAlarms.setText(String.valueOf(0));
                                tvNumWei.setText(String.valueOf(0));
                                tvNumNormal.setText(String.valueOf(0));
                                tvNumSelf.setText(String.valueOf(0));
                                circleWei.setPercent(0);
                                circleNormal.setPercent(0);
                                circleSelf.setPercent(0);
                            }
                        },
                        throwable -> {
                            // On an error the spinner is stopped and the throwable goes to
                            // NetworkErrorHandler; the numbers and rings keep their previous
                            // values.
                            refresh.setRefreshing(false);
                            NetworkErrorHandler.handleThrowable(throwable);
                        })
        );
    }

    /**
     * load 报警车辆统计列表
     */
    public final void loadAlarmList() {
        // Clears the rows and resets unitType to 0 before requesting. It is used both at start-up
        // and by the common-alarm tab.
        alarmAdapter.setNewData(null);
        alarmAdapter.unitType = 0;
        // Tracked like the other list requests, so switching tabs replaces it.
        trackListRequest(ApiClient.getApi().getCommonAlarmCountToday()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess() && response.getData() != null) {
                        alarmAdapter.setNewData(response.getData());
                    } else {
                        showToast(response.getErrorMessage());
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    NetworkErrorHandler.handleThrowable(throwable);
                }));
    }

}
