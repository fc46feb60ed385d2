/*
 * Lets the user choose a terminal maker from a paged list, and closes itself when a matching bus
 * event arrives. start() passes the current selection under "data", initView restores it into
 * selectedMaker, and it gives this activity to a selection callback and an item click listener.
 * The search icon opens SearchTerminalMakerActivity. The activity is registered on the default
 * EventBus from onCreate until onDestroy, so a MessageEvent posted in that span can finish it.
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
import com.norvano.beidou.adapter.ManufacturerAdapter;
import com.norvano.beidou.model.result.TerminalMakerResult;

import app.api.ApiClient;
import app.listener.ChooseTerminalMakerSelectionCallback;
import app.listener.TerminalMakerItemClickListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChooseTerminalMakerActivity extends HlBaseListActivity<TerminalMakerResult> {

    /**
     * Null when the Intent has no "data" extra or start() was given null.
     */
    public TerminalMakerResult selectedMaker;

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle("选择终端制造商");
        tvSearchContent.setText("搜索终端制造商名称");
        selectedMaker = (TerminalMakerResult) getIntent().getSerializableExtra("data");
        setOnDataLoadedListener(new ChooseTerminalMakerSelectionCallback(this));
        adapter.setOnItemClickListener(new TerminalMakerItemClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must pair with the unregister in onDestroy. EventBus rejects a subscriber without any
        // @Subscribe method, and onMessageReceived provides one.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivery on the main thread means finish() runs on the UI thread, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent message){
        // Only what == 514 closes this screen. 513 closes ChooseVehicleGroupActivity instead, and
        // every other value is ignored here.
        if (message.what ==514) {
            finish();
        }
    }

    @OnClick(R.id.iv_search)
    public void onViewClicked(View v) {
        // The binding wires iv_search alone, so this check only matters if more ids join @OnClick.
        if (v.getId() == R.id.iv_search) {
            // Opens the search screen with no extras, so selectedMaker is not passed on.
            ActivityUtils.startActivity(SearchTerminalMakerActivity.class);
        }
    }

    @BindView(R.id.tv_search_content)
    public TextView tvSearchContent;

    public static void start(Context context, TerminalMakerResult result){
        Intent intent = new Intent(context, ChooseTerminalMakerActivity.class);
        intent.putExtra("data",result);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return  R.layout.activity_choose_list;
    }

    @Override
    public Observable<CommonResponse<CommonList<TerminalMakerResult>>> createRequest() {
        Map<String,Object> params = new HashMap<>();
        // Page index comes from the inherited nextPage, and the page size is fixed at 20.
        params.put("page",nextPage);
        params.put("pageSize",20);
        return ApiClient.getApi().pageTerminalMakers(params);
    }

    @Override
    public BaseQuickAdapter<TerminalMakerResult, BaseViewHolder> createAdapter() {
        // Starts with an empty list.
        return new ManufacturerAdapter(new ArrayList<TerminalMakerResult>());
    }
}
