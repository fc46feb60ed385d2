/*
 * Lists untreated alarms page by page. The list is filtered by a time range, an alarm grade, a
 * sign value, a list of alarm types and an optional car number typed into the search box. initView
 * reads an optional alarm and time bounds from the launching Intent, builds the time and filter
 * popups, and copies their initial values into the activity's fields. createRequest then sends
 * those fields with every page request. The static accessors let the separate listener classes
 * read the adapter and car list, write the filter fields, and reload through loadData.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.UntreatedAlarmAdapter;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.UntreateAlarm;
import com.norvano.beidou.view.ParkTimeLimitPopWindow;
import com.norvano.beidou.view.UntreatAlarmFilterPopWindow;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import app.listener.UntreatedAlarmFilterListener;
import app.listener.UntreatedAlarmChildClickListener;
import app.listener.UntreatedAlarmInfoItemClickListener;
import app.listener.UntreatedAlarmTimeLimitListener;
import app.api.ApiClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UntreatedAlarmActivity extends HlBaseListActivity<UntreateAlarm> {
    @BindView(R.id.et_search)
    public EditText etSearch;
    /**
     * Both bounds come from the Intent first and are then replaced in initView by the values the
     * time popup reports.
     */
    public long startTime;
    public long endTime;
    public int alarmType;
    public int alarmGrade;
    /**
     * Taken from the passed alarm and put into the search box; createRequest reads the box's text,
     * not this field.
     */
    public String carNumber;
    /**
     * Alarm type names sent as "alarmTypes"; first filled from the filter popup, later replaced
     * through setAlarms.
     */
    public List<String> alarms;
    public UntreateAlarm alarm;
    public UntreatAlarmFilterPopWindow filterPopWindow;
    public ParkTimeLimitPopWindow parkTimeLimitPopWindow;

    // Accessors used by the listener classes.
    public static UntreatedAlarmActivity getActivity(UntreatedAlarmActivity activity) {
        return activity;
    }

    public static BaseQuickAdapter<UntreateAlarm, BaseViewHolder> getAdapter(UntreatedAlarmActivity activity) {
        return activity.adapter;
    }

    public static List<OrganizitionCar> getOrganizitionCarList(UntreatedAlarmActivity activity) {
        return activity.organizitionCarList;
    }

    public static void setAlarmGrade(UntreatedAlarmActivity activity, int alarmGrade) {
        activity.alarmGrade = alarmGrade;
    }

    public static void setAlarmType(UntreatedAlarmActivity activity, int alarmType) {
        activity.alarmType = alarmType;
    }

    public static void setAlarms(UntreatedAlarmActivity activity, List<String> alarms) {
        activity.alarms = alarms;
    }

    public static void setStartTime(UntreatedAlarmActivity activity, long startTime) {
        activity.startTime = startTime;
    }

    public static void setEndTime(UntreatedAlarmActivity activity, long endTime) {
        activity.endTime = endTime;
    }

    /**
     * Passes the flag straight to loadData; its meaning is decided by the base list activity.
     */
    public static void refreshData(UntreatedAlarmActivity activity, boolean flag) {
        activity.loadData(flag);
    }

    /**
     * Makes the same call as refreshData.
     */
    public static void refreshDataSilently(UntreatedAlarmActivity activity, boolean flag) {
        activity.loadData(flag);
    }

    /**
     * The extra keys here must match the ones initView reads back: "untreateAlarm", "startTime"
     * and "endTime".
     */
    public static void start(Context context, UntreateAlarm alarm, long startTime, long endTime) {
        Intent intent = new Intent(context, UntreatedAlarmActivity.class);
        intent.putExtra("untreateAlarm", alarm);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_untreated_alarm;
    }

    @Override
    public void initView() {
        // With no extras, alarm stays null and both times read as 0.
        if (getIntent() != null) {
            alarm = (UntreateAlarm) getIntent().getSerializableExtra("untreateAlarm");
            startTime = getIntent().getLongExtra("startTime", 0);
            endTime = getIntent().getLongExtra("endTime", 0);
        }
        // A passed alarm fills the search box and seeds the time popup with the passed bounds;
        // otherwise the popup's default constructor is used.
        if (alarm != null) {
            carNumber = alarm.getCarNumber();
            etSearch.setText(carNumber);
            parkTimeLimitPopWindow = new ParkTimeLimitPopWindow(mContext, 2, startTime, endTime);
        } else {
            parkTimeLimitPopWindow = new ParkTimeLimitPopWindow(mContext);
        }
        // Reading the times back from the popup means the first request uses the popup's range,
        // whichever constructor built it.
        startTime = parkTimeLimitPopWindow.getStartTime();
        endTime = parkTimeLimitPopWindow.getEndTime();
        // The filter popup receives the alarm even when it is null, and supplies the initial
        // grade, type and alarm list.
        filterPopWindow = new UntreatAlarmFilterPopWindow(mContext, alarm);
        alarmGrade = filterPopWindow.getAlarmGrade();
        alarmType = filterPopWindow.getAlarmType();
        alarms = filterPopWindow.getAlarms();
        // The filter popup gets its OK listener once, here; the time popup's listener is attached
        // each time it is opened.
        filterPopWindow.setOnClickOKListener(new UntreatedAlarmFilterListener(this));
        // The item listeners below are attached to adapter only after the base initView call, so
        // that call comes first.
        super.initView();
        adapter.setOnItemChildClickListener(new UntreatedAlarmChildClickListener(this));
        adapter.setOnItemClickListener(new UntreatedAlarmInfoItemClickListener(this));
    }

    @Override
    public Observable<CommonResponse<CommonList<UntreateAlarm>>> createRequest() {
        // Example: with nextPage 1 and a blank search box, the map holds currentPage 1, pageSize
        // 20, both time bounds, alarmTypes, alarmGrade and sign, and no carNumber key.
        Map<String, Object> params = new HashMap<>();
        params.put("currentPage", nextPage);
        params.put("pageSize", 20);
        params.put("alarmGrade", alarmGrade);
        params.put("alarmTimeBegin", startTime);
        params.put("alarmTimeEnd", endTime);
        params.put("alarmTypes", alarms);
        // The value from alarmType goes out under the key "sign".
        params.put("sign", alarmType);
        // Text that is only spaces trims to empty, so the carNumber key is left out rather than
        // sent blank.
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            params.put("carNumber", etSearch.getText().toString().trim());
        }
        return ApiClient.getApi().queryUntreatedAlarms(params);
    }

    @Override
    public BaseQuickAdapter<UntreateAlarm, BaseViewHolder> createAdapter() {
        // Starts with an empty list, which loaded pages then fill.
        return new UntreatedAlarmAdapter(new ArrayList<>());
    }

    /**
     * Starts empty; it is read only through getOrganizitionCarList.
     */
    public List<OrganizitionCar> organizitionCarList = new ArrayList<>();

    /**
     * Both popups are the instances built in initView, so choices made in them carry over between
     * openings.
     */
    @OnClick({R.id.tv_filter, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                new XPopup.Builder(mContext)
                        .atView(view)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(filterPopWindow)
                        .show();
                break;
            case R.id.tv_time:
                // A fresh time listener replaces the previous one each time before the popup is
                // shown.
                parkTimeLimitPopWindow.setOnClickOKListener(new UntreatedAlarmTimeLimitListener(this));
                new XPopup.Builder(mContext)
                        .atView(view)
                        .popupPosition(PopupPosition.Bottom)
                        .asCustom(parkTimeLimitPopWindow)
                        .show();
                break;
        }
    }
}
