/*
 * Shows a paged list of cars filtered by a time range and a completion status, with a search entry
 * and a toolbar action. initView reads the period and status extras, builds the two drop-down
 * pickers and the adapter, and seeds beginTime, endTime and source from the pickers' initial
 * choices before handing over to the base list activity. createRequest sends those three values
 * with the page number on every page load. The static helpers let other code change the fields and
 * trigger a reload. An EventBus subscription, held from onCreate to onDestroy, reloads the list
 * when a matching message arrives.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.adapter.VehicleManagerAdapter;
import com.norvano.beidou.model.CarInfo;
import com.norvano.beidou.view.CompletionStatusPopWindow;
import com.norvano.beidou.view.TimeChoosePopWindow;
import com.norvano.beidou.R;

import app.api.ApiClient;

import app.listener.VehicleManagementAddCarClickListener;
import app.listener.VehicleManagementTimeChooseListener;
import app.listener.VehicleManagementStatusChooseListener;
import app.listener.VehicleManagementItemChildClickListener;

import app.user.UserManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>描述：车辆管理</p>
 */
public class VehicleManagementActivity extends HlBaseListActivity<CarInfo> {
    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;
    @BindView(R.id.tv_time_choose)
    public TextView tvTimeChoose;
    @BindView(R.id.tv_status_choose)
    public TextView tvStatusChoose;

    /**
     * -1 is the default when no period extra is passed; the value is only handed to the time
     * picker's constructor.
     */
    public int period = -1;
    public String status;
    public VehicleManagerAdapter vehicleAdapter;
    public TimeChoosePopWindow timeChoosePopWindow;
    public CompletionStatusPopWindow statusChoosePopWindow;
    public long beginTime;
    public long endTime;
    public int source;

    /**
     * Both extras are read back in initView; a null status leaves the status picker at its own
     * default choice.
     */
    public static void startActivity(Context context, int period,String status) {
        Intent intent = new Intent(context, VehicleManagementActivity.class);
        intent.putExtra("period", period);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vehicle_management;
    }

    @Override
    public BaseQuickAdapter<CarInfo, BaseViewHolder> createAdapter() {
        return vehicleAdapter;
    }

    @Override
    public Observable<CommonResponse<CommonList<CarInfo>>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        // nextPage comes from the base list activity; the page size is fixed at 20 items per
        // request.
        params.put("page", nextPage);
        params.put("pageSize", 20);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        // source is the numeric id of the chosen completion status, so the status filter reaches
        // the server as an int.
        params.put("source", source);
        return ApiClient.getApi().pageCars(params);
    }

    @OnClick({R.id.tv_time_choose, R.id.tv_status_choose, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_time_choose://选择时间段
                timeChoosePopWindow.showAsDropDown(tvTimeChoose);
                break;
            case R.id.tv_status_choose://选择完成状况
                statusChoosePopWindow.showAsDropDown(tvStatusChoose);
                break;
            case R.id.ll_search://搜索
                ActivityUtils.startActivity(SearchVehicleActivity.class);
                break;
        }
    }

    @Override
    public void initView() {
        period = getIntent().getIntExtra("period", -1);
        status = getIntent().getStringExtra("status");
        // Read-only users get no visible right-hand toolbar action.
        toolbar.setRightTextVisible(!UserManager.isReadOnlyUser());
        toolbar.setOnRightTextClickListener(new VehicleManagementAddCarClickListener(this));
        timeChoosePopWindow = new TimeChoosePopWindow(mContext, period);
        timeChoosePopWindow.setOnClickOKListener(new VehicleManagementTimeChooseListener(this));
        statusChoosePopWindow = new CompletionStatusPopWindow(mContext);
        // A null or empty status skips this step and keeps the picker's own default.
        if (!TextUtils.isEmpty(status)) {
            statusChoosePopWindow.setStatus(status);
        }
        statusChoosePopWindow.setOnClickOKListener(new VehicleManagementStatusChooseListener(this));
        vehicleAdapter = new VehicleManagerAdapter(new ArrayList<>());
        vehicleAdapter.setOnItemChildClickListener(new VehicleManagementItemChildClickListener(this));
        // The filters are seeded from the pickers' defaults so that the first request already
        // carries a time range and a status.
        beginTime = timeChoosePopWindow.getStartTime();
        endTime = timeChoosePopWindow.getEndTime();
        tvTimeChoose.setText(timeChoosePopWindow.getPeriodName());
        // Integer.parseInt throws NumberFormatException if the chosen item's id is not a decimal
        // integer.
        source = Integer.parseInt(statusChoosePopWindow.getChosenItem().getId());
        tvStatusChoose.setText(statusChoosePopWindow.getChosenItem().getText());
        // Called last so that vehicleAdapter and the filter fields are already set when the base
        // class takes over.
        super.initView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; EventBus keeps a reference to each registered
        // subscriber until it is unregistered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Only the event code 518 is handled; every other MessageEvent is ignored.
        if (event.what == 518) {
            loadData(true);
        }
    }

    /**
     * Assigns the field and returns the same value, so a caller can store and use it in one
     * expression; setEndTime and setSource follow the same pattern.
     */
    public static long setBeginTime(VehicleManagementActivity activity, long beginTime) {
        activity.beginTime = beginTime;
        return beginTime;
    }

    public static long setEndTime(VehicleManagementActivity activity, long endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static int setSource(VehicleManagementActivity activity, int source) {
        activity.source = source;
        return source;
    }

    /**
     * This method and reloadData both delegate to the instance loadData and pass the flag through
     * unchanged.
     */
    public static void loadData(VehicleManagementActivity activity, boolean refresh) {
        activity.loadData(refresh);
    }

    public static void reloadData(VehicleManagementActivity activity, boolean refresh) {
        activity.loadData(refresh);
    }

    public static Context getActivityContext(VehicleManagementActivity activity) {
        return activity.mContext;
    }

}
