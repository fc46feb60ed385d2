/*
 * Lists car network-change records for a set of integer states. newInstance puts the states in the
 * arguments under "state". initViews registers on the EventBus, copies the states into statusList,
 * runs the base setup and attaches the row and child click listeners. createRequest sends the list
 * with each page, and event 519 makes any registered instance reload.
 */
package com.norvano.beidou.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.norvano.beidou.adapter.TransferListAdapter;
import com.norvano.beidou.model.CarInfo;

import app.api.ApiClient;
import app.mine.listener.TransferListItemChildClickListener;
import app.mine.listener.TransferListItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransferListFragment extends HlBaseListFragment<CarInfo> {

    /**
     * Starts empty; readArguments only appends to it and never clears it.
     */
    public List<Integer> statusList = new ArrayList<>();

    public void readArguments() {
        if (getArguments() != null) {
            // requireNonNull throws a NullPointerException when arguments exist but hold no
            // "state" list, for example when the fragment was created without newInstance.
            statusList.addAll(Objects.requireNonNull(getArguments().getIntegerArrayList("state")));
        }
    }

    @Override
    public BaseQuickAdapter<CarInfo, BaseViewHolder> createAdapter() {
        return new TransferListAdapter(new ArrayList<>());
    }

    @Override
    public Observable<CommonResponse<CommonList<CarInfo>>> createRequest() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", pageIndex);
        // Fixed at 20 per page, not the inherited pageSize used by the other lists.
        objectMap.put("pageSize", 20);
        objectMap.put("statusList", statusList);
        return ApiClient.getApi().pageCarNetworkChanges(objectMap);
    }

    public static TransferListFragment newInstance(List<Integer> statusList) {
        TransferListFragment fragment = new TransferListFragment();
        Bundle bundle = new Bundle();
        // The cast only succeeds for a java.util.ArrayList; a list from Arrays.asList or List.of
        // throws ClassCastException here.
        bundle.putIntegerArrayList("state", (ArrayList<Integer>) statusList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so the two calls balance over each view
        // lifetime.
        EventBus.getDefault().register(this);
        readArguments();
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener(new TransferListItemChildClickListener(this));
        adapter.setOnItemClickListener(new TransferListItemClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // SimManagementFragment listens for 520, so posting one code refreshes only that kind of
        // list.
        if (event.what == 519) {
            //  收到刷新事件后重新加载列表
            loadData(true);
        }
    }
}
