/*
 * Lets the user choose the vehicle group a vehicle belongs to, from a paged list. It closes itself
 * when a matching bus event arrives. start() passes the current group under "data", initView
 * restores it into selectedGroup, and it gives this activity to a selection callback and an item
 * click listener. The search icon opens SearchVehicleGroupActivity. EventBus registration runs
 * from onCreate until onDestroy, so onMessageReceived can finish the screen while it is alive.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.VehicleGroupAdapter;
import com.norvano.beidou.model.result.VehicleGroupResult;

import app.api.ApiClient;
import app.listener.ChooseVehicleGroupSelectionCallback;
import app.listener.VehicleGroupItemClickListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseVehicleGroupActivity extends HlBaseListActivity<VehicleGroupResult> {

    /**
     * Null when start() got null or the Intent carries no "data" extra.
     */
    public VehicleGroupResult selectedGroup;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must pair with the unregister in onDestroy. EventBus refuses a subscriber without any
        // @Subscribe method, and onMessageReceived provides one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择所属车辆组");
        // The search hint offers searching by vehicle group name or company name.
        tvSearchContent.setText("搜索车辆组名称、公司名称");
        selectedGroup = (VehicleGroupResult) getIntent().getSerializableExtra("data");
        setOnDataLoadedListener(new ChooseVehicleGroupSelectionCallback(this));
        adapter.setOnItemClickListener(new VehicleGroupItemClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the bus from calling into a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Main-thread delivery lets finish() run on the UI thread, whichever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent message){
        // Only what == 513 closes this screen. 514 closes ChooseTerminalMakerActivity, and all
        // other values are ignored.
        if (message.what ==513){
            finish();
        }
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.iv_search) {
            // Launches the search screen without extras, so selectedGroup is not carried over.
            ActivityUtils.startActivity(SearchVehicleGroupActivity.class);
        }
    }

    public static void start(Context context, VehicleGroupResult result){
        Intent intent = new Intent(context, ChooseVehicleGroupActivity.class);
        intent.putExtra("data",result);
        context.startActivity(intent);
    }

    @Override
    public Observable<CommonResponse<CommonList<VehicleGroupResult>>> createRequest() {
        Map<String,Object> params = new HashMap<>();
        // nextPage is the inherited page counter, and each request asks for 20 rows.
        params.put("page",nextPage);
        params.put("pageSize",20);
        return ApiClient.getApi().pageVehicleGroups(params);
    }

    @Override
    public BaseQuickAdapter<VehicleGroupResult, BaseViewHolder> createAdapter() {
        return new VehicleGroupAdapter(new ArrayList<VehicleGroupResult>());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_list;
    }

    @BindView(R.id.tv_search_content)
    public TextView tvSearchContent;
}
