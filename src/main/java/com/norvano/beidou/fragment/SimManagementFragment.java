package com.norvano.beidou.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.adapter.SimManagementAdapter;
import com.norvano.beidou.model.SimResult;

import app.api.ApiClient;
import app.mine.listener.SimManagementItemChildClickListener;

import f.a.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import k.a.a.d_2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimManagementFragment extends HlBaseListFragment<SimResult> {

    public String status;

    @Override
    public BaseQuickAdapter<SimResult, BaseViewHolder> createAdapter() {
        return new SimManagementAdapter(new ArrayList<>());
    }

    @Override
    public c_2<CommonResponse<CommonList<SimResult>>> createRequest() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", pageIndex);
        objectMap.put("pageSize", pageSize);
        // status comes from the "status" argument and is null when none was given.
        objectMap.put("simStatus", status);
        return ApiClient.getApi().getSimList(objectMap);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with d_2.a().c(this) in onDestroyView, so the two calls balance over each view
        // lifetime.
        d_2.a().b(this);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener(new SimManagementItemChildClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        d_2.a().c(this);
    }

    /**
     * MAIN thread delivery keeps loadData, which reloads the list, on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Only code 520 triggers a reload. Other codes, such as 519 used by TransferListFragment,
        // are ignored here.
        if (event.what == 520) {
            //  收到刷新事件后重新加载列表
            loadData(true);
        }
    }

    /**
     * Static, so it is called with an explicit fragment. The request is handed to
     * fragment.disposables.
     */
    public static void requestSimStatus(SimManagementFragment fragment, String msisdn) {
        fragment.disposables.b(ApiClient.getApi().updateSimStatus(msisdn)
                .b(f.a.h.b_2.a())
                .a(f.a.a.a.b_2.a())
                .a(response -> {
                            // This runs on every response, so the progress bar closes and the
                            // server message is shown whether or not the update succeeded. The
                            // list reloads only on success.
                            ProgressDialogManager.stopProgressBar();
                            fragment.showToast(response.getErrorMessage());
                            if (response.codeSuccess()) {
                                fragment.loadData(true);
                            }
                        }
                ));
    }
}
