/*
 * Plays back a vehicle's past track on a map. On start it reads the car from the launching intent,
 * places it on the map and opens a period dialog. queryHistoryTrack requests the track for a start
 * and end time and passes the result to onHistoryTrackLoaded. That method draws the track line,
 * fills the bottom control bar and starts two more queries, which fill the alarms and parkings
 * lists. The two switch buttons then show or hide those points as markers, each keeping its on/off
 * state in its view tag. The map's lifecycle calls are forwarded from onResume, onPause and
 * onDestroy.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.HistoryTrackBean;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.TrackAlarm;
import com.norvano.beidou.model.TrackParking;
import com.norvano.beidou.model.request.HistoryTrackRequest;
import com.norvano.beidou.model.result.HistoryTrackResult;
import com.norvano.beidou.view.BeidouMapView;
import com.norvano.beidou.view.CarTrackBottomView;
import com.norvano.beidou.view.dialog.TrackPeriodDialog;
import com.norvano.beidou.R;

import app.api.ApiClient;
import app.listener.CarTrackControlListener;
import app.listener.TrackMarkerClickListener;
import app.listener.TrackPeriodConfirmListener;
import app.listener.TrackPointChangeListener;
import app.listener.TrackSeekBarListener;
import app.listener.TrackSpeedChangeListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆轨迹回放界面
 */

public class TrackActivity extends BeiDouBaseActivity {
    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;
    @BindView(R.id.mapView)
    public BeidouMapView beidouMapView;
    @BindView(R.id.trackBottomView)
    public CarTrackBottomView trackBottomView;
    @BindView(R.id.iv_alarm_switch)
    public ImageView ivAlarmSwitch;
    @BindView(R.id.iv_parking_switch)
    public ImageView ivParkingSwitch;

    /**
     * Car being played back, read from the "param" extra in initView. Its number keys every query,
     * and it titles the toolbar.
     */
    public OrganizitionCar car;
    /**
     * Points of the last non-empty track result. They are replaced on each successful load and
     * left as they were when a load returns no points.
     */
    public List<HistoryTrackBean> trackPoints;
    public TrackPeriodDialog periodDialog;
    /**
     * Alarm points for the current period. This is null while the query runs, after it fails, or
     * when it returned no items, and a null list makes the alarm switch ignore taps.
     */
    public List<TrackAlarm> alarms;
    /**
     * Same rule as alarms, applied to parking points and the parking switch.
     */
    public List<TrackParking> parkings;

    /**
     * Stores the car under the "param" key, which initView reads back with getSerializableExtra.
     */
    public static void launch(Context context, OrganizitionCar car) {
        Intent intent = new Intent(context, TrackActivity.class);
        intent.putExtra("param", car);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 2131427394;
    }

    @Override
    public void initAfterSetContentViewWithSavedInstanceState(Bundle savedInstanceState) {
        beidouMapView.createMap(savedInstanceState);
    }

    @Override
    public void initView() {
        // Each switch's tag holds a Boolean for whether its markers are shown. onClick casts the
        // tag back, so it must be set before any click.
        ivAlarmSwitch.setTag(false);
        ivParkingSwitch.setTag(false);
        car = (OrganizitionCar) getIntent().getSerializableExtra("param");
        toolbar.setTitleText(car.getCarNumber());

        List<OrganizitionCar> cars = new ArrayList<>();
        cars.add(car);
        beidouMapView.setCarInMap(cars.get(0));
        // 设置时间段,然后获取轨迹
        periodDialog = TrackPeriodDialog.newInstance();
        // initView itself requests no track. queryHistoryTrack is the entry that does, taking the
        // period's start and end.
        periodDialog.setOnClickOKListener(new TrackPeriodConfirmListener(this)).show(getSupportFragmentManager());

        // 标记点点击事件
        this.beidouMapView.setOnMarkerClickListener(new TrackMarkerClickListener(this));

        // 车辆位置改变的回调
        this.beidouMapView.setOnTrackPointChangeListener(new TrackPointChangeListener(this));

        // 轨迹速度改变的回调
        this.beidouMapView.setOnTrackSpeedChangeListener(new TrackSpeedChangeListener(this));

        // 下方操作栏控制的回调
        this.trackBottomView.setOnControlListener(new CarTrackControlListener(this));

        // 设置进度改变时地图车辆位置变化的回调
        this.trackBottomView.setSeekBarListener(new TrackSeekBarListener(this));
    }

    @OnClick({R.id.iv_alarm_switch,R.id.iv_parking_switch})
    public void onClick(View view) {
        // Both buttons follow one pattern. If the tag says shown, the markers are hidden and the
        // icon reset; otherwise, once the list is loaded, its points are turned into LatLng and
        // shown. Example: with three alarms loaded and the tag false, one tap builds three points
        // and sets the tag true, and the next tap clears them.
        switch (view.getId()) {
            case R.id.iv_alarm_switch: {
                boolean isShow = (boolean) ivAlarmSwitch.getTag();
                if (isShow) {
                    ivAlarmSwitch.setTag(false);
                    ivAlarmSwitch.setImageResource(2131165561);
                    beidouMapView.clearAlarmMarkers();
                } else if(alarms != null) {
                    ivAlarmSwitch.setTag(true);
                    ivAlarmSwitch.setImageResource(2131165562);
                    List<LatLng> points = new ArrayList<>();
                    for (int i=0; i<alarms.size(); i++) {
                        // Index i always equals the list's current size, so add(i, …) appends the
                        // points in alarm order.
                        points.add(i, new LatLng(alarms.get(i).getLatitude(), alarms.get(i).getLongitude()));
                    }
                    beidouMapView.setAlarmMarkers(points);
                }
                break;
            }
            case R.id.iv_parking_switch: {
                boolean isShow = (boolean) ivParkingSwitch.getTag();
                if(isShow) {
                    ivParkingSwitch.setTag(false);
                    ivParkingSwitch.setImageResource(2131165564);
                    beidouMapView.clearParkMarkers();
                } else if(parkings != null) {
                    ivParkingSwitch.setTag(true);
                    ivParkingSwitch.setImageResource(2131165565);
                    List<LatLng> points = new ArrayList<>();
                    for (int i=0; i<parkings.size(); i++) {
                        points.add(i, new LatLng(parkings.get(i).getLatitude(), parkings.get(i).getLongitude()));
                    }
                    beidouMapView.setParkMarkers(points);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        beidouMapView.onResumeMap();
    }

    @Override
    public void onPause() {
        super.onPause();
        beidouMapView.onPauseMap();
    }

    @Override
    public void onDestroy() {
        // Before super.onDestroy, which unbinds the views.
        beidouMapView.onDestroyMap();
        super.onDestroy();
    }

    /**
     * 更新数据
     */
    private void onHistoryTrackLoaded(long start, long end, CommonResponse<HistoryTrackResult> response) {
        if (response.codeSuccess()) {
            // An empty point list stops the progress bar and leaves the previous track, lists and
            // switch states untouched.
            if (ListUtil.isEmpty(response.getData().getPositionBeanList())) {
                ProgressDialogManager.stopProgressBar();
                showToast("无轨迹");
            } else {
                // Cleared before the new query, so points from the previous period can't be
                // toggled on while the query runs or if it fails.
                alarms = null;
                Map<String, Object> param = new HashMap<>();
                param.put("currentPage", 1);
                // Asks for page 1 with room for up to 1000000 records, so a single page covers the
                // whole period.
                param.put("pageSize", 1000000);
                param.put("alarmTimeBegin", start);
                param.put("alarmTimeEnd", end);
                param.put("carNumber", car.getCarNumber());
                rxDisposable.add(ApiClient.getApi().queryAllTrackAlarms(param)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(pageInfoCommonResponse -> {
                            // This callback and the parking one both stop the progress bar, so the
                            // bar closes when the first of the two queries finishes, not the last.
                            ProgressDialogManager.stopProgressBar();
                            // An empty list leaves alarms null rather than empty, which keeps the
                            // switch inert.
                            if(pageInfoCommonResponse.codeSuccess() && !ListUtil.isEmpty(pageInfoCommonResponse.getData())){
                                alarms = pageInfoCommonResponse.getData();
                            }
                        }, throwable -> ProgressDialogManager.stopProgressBar()));

                parkings = null;
                Map<String, Object> periodParam = new HashMap<>();
                // The parking query names its page key "page", whereas the alarm query uses
                // "currentPage".
                periodParam.put("page", 1);
                periodParam.put("pageSize", 1000000);
                periodParam.put("beginTime", start);
                periodParam.put("endTime", end);
                periodParam.put("carNumber", car.getCarNumber());
                rxDisposable.add(ApiClient.getApi().pageParkTracks(periodParam)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(commonResponse -> {
                            ProgressDialogManager.stopProgressBar();
                            if(commonResponse.codeSuccess() && !ListUtil.isEmpty(commonResponse.getData().getList())){
                                parkings = commonResponse.getData().getList();
                            }
                        }, throwable -> ProgressDialogManager.stopProgressBar()));

                // Both switches go back to off, with their off icons, because the lists they
                // toggle were just reset.
                ivAlarmSwitch.setTag(false);
                ivParkingSwitch.setTag(false);
                ivAlarmSwitch.setImageResource(2131165561);
                ivParkingSwitch.setImageResource(2131165564);

                // The track is shown after the two queries are issued, so the bottom bar and the
                // line appear while alarms and parkings are still loading.
                trackPoints = response.getData().getPositionBeanList();
                trackBottomView.setDate(trackPoints);
                trackBottomView.setVisibility(View.VISIBLE);
                // The line is labelled with the car name, falling back to the car number when the
                // name is null or empty.
                String carNumber = TextUtils.isEmpty(car.getCarName()) ? car.getCarNumber() : car.getCarName();
                beidouMapView.setHistoryTrackLine(carNumber, trackPoints);
            }
        } else {
            // A failed response stops the bar and shows the server's error message.
            ProgressDialogManager.stopProgressBar();
            showToast(response.getErrorMessage());
        }
    }

    /**
     * Static accessor for the period dialog, for callers that hold only the activity.
     */
    public static TrackPeriodDialog getPeriodDialog(TrackActivity activity) {
        return activity.periodDialog;
    }

    /**
     * Starts the progress bar and subscribes on the io scheduler; the result is delivered on the
     * main thread. The same start and end are passed on to onHistoryTrackLoaded, so the alarm and
     * parking queries cover exactly the track's period. A network error stops the bar and goes to
     * handleNetworkError.
     */
    public static void queryHistoryTrack(TrackActivity activity, long start, long end) {
        ProgressDialogManager.startProgressBar(activity.mContext);
        activity.rxDisposable.add(ApiClient.getApi().getHistoryTrackList(new HistoryTrackRequest(activity.car.getCarNumber(), start, end))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    activity.onHistoryTrackLoaded(start, end, response);
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    activity.handleNetworkError(throwable);
                }));
    }
}
