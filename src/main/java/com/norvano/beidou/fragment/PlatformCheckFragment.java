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

import f.a.c_2;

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

    @Override
    public BaseQuickAdapter<PlatformCheckResult, BaseViewHolder> createAdapter() {
        return new PlatformCheckAdapter(new ArrayList<>());
    }

    @Override
    public c_2<CommonResponse<CommonList<PlatformCheckResult>>> createRequest() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageIndex);
        param.put("pageSize", pageSize);
        // ackStatus comes from the "status" argument and is null when no arguments were given.
        param.put("ackStatus", ackStatus);
        return ApiClient.getApi().getPlatformChecks(param);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().c(this);
    }

    /**
     * Delivered on the main thread because the reload updates the list UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.what) {
            // This event reloads from the first page and drops the pages already loaded.
            case 23:
                loadData(true);
                break;
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        EventBus.getDefault().b(this);
        // ackStatus is read before super.initViews so it is already set when the base setup runs
        // and createRequest is called.
        if (getArguments() != null) {
            ackStatus = getArguments().getString("status");
        }
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener(new PlatformCheckItemChildClickListener(this));
    }


}
