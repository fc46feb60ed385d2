/*
 * Lists platform check results page by page, filtered by an acknowledgement status taken from the
 * "status" argument that newInstance sets. initViews registers the fragment on EventBus before the
 * base setup, and onDestroyView unregisters it. While it is registered, an event with code 23
 * triggers loadData(true). Child clicks on rows go to a listener object that is given the
 * fragment.
 */
package com.norvano.beidou.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.norvano.beidou.adapter.PlatformCheckAdapter;
import com.norvano.beidou.model.result.PlatformCheckResult;

import app.api.ApiClient;
import app.mine.listener.PlatformCheckItemChildClickListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 平台检查
 */
public class PlatformCheckFragment extends HlBaseListFragment<PlatformCheckResult> {
    public String ackStatus;

    /**
     * Stores the status in the arguments bundle, which Android keeps when it recreates the
     * fragment; initViews reads it back into ackStatus.
     */
    public static PlatformCheckFragment newInstance(String status) {
        PlatformCheckFragment fragment = new PlatformCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public BaseQuickAdapter<PlatformCheckResult, BaseViewHolder> createAdapter() {
        return new PlatformCheckAdapter(new ArrayList<>());
    }

    @Override
    public Observable<CommonResponse<CommonList<PlatformCheckResult>>> createRequest() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageIndex);
        // pageSize comes from the base list fragment, unlike the fixed 20 used by the other lists
        // here.
        param.put("pageSize", pageSize);
        // ackStatus comes from the "status" argument; without one the query asks for every status.
        param.put("ackStatus", ackStatus == null ? "" : ackStatus);
        return ApiClient.getApi().queryPlatformCheck(param);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initViews; without it, EventBus would keep a reference
        // to this fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.what) {
            case 23:
                loadData(true);
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered before super.initViews, so events are received from setup onward.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            ackStatus = getArguments().getString("status");
        }
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener(new PlatformCheckItemChildClickListener(this));
    }


}
