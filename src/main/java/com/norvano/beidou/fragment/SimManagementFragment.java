/*
 * Shows SIM cards a page at a time, optionally narrowed by a "status" argument, and deactivates a
 * SIM on request. While its view exists, the fragment is registered on the default EventBus.
 * requestSimStatus calls deactivateSim off the main thread; when the server reports success it
 * posts event 520, and every registered instance answers that by reloading its list. The
 * subscription is added to the fragment's disposables.
 */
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SimManagementFragment extends HlBaseListFragment<SimResult> {

    /**
     * Null until initViews reads the "status" argument, and it stays null if there is none.
     */
    public String status;

    @Override
    public BaseQuickAdapter<SimResult, BaseViewHolder> createAdapter() {
        return new SimManagementAdapter(new ArrayList<>());
    }

    @Override
    public Observable<CommonResponse<CommonList<SimResult>>> createRequest() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", pageIndex);
        objectMap.put("pageSize", pageSize);
        // status comes from the "status" argument; without one the query asks for every status.
        objectMap.put("simStatus", status == null ? "" : status);
        return ApiClient.getApi().pageSims(objectMap);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Paired with unregister in onDestroyView, so the two calls balance over each view
        // lifetime.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener(new SimManagementItemChildClickListener(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the main thread even when it is posted from another thread,
     * so the reload starts there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Any other what value is ignored, so unrelated MessageEvents on the shared bus leave this
        // list alone.
        if (event.what == 520) {
            //  收到刷新事件后重新加载列表
            loadData(true);
        }
    }

    /**
     * Static with the fragment passed in, so a click listener can start it. Both callbacks stop
     * the progress bar, so the caller is expected to have started it.
     */
    public static void requestSimStatus(SimManagementFragment fragment, String msisdn) {
        fragment.disposables.add(ApiClient.getApi().deactivateSim(msisdn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // This runs on every response, so the progress bar closes and the
                            // server message is shown whether or not the update succeeded. On
                            // success every SIM list reloads (event 520), this one included.
                            ProgressDialogManager.stopProgressBar();
                            fragment.showToast(response.getErrorMessage());
                            if (response.codeSuccess()) {
                                EventBus.getDefault().post(new MessageEvent(520));
                            }
                        },
                        throwable -> {
                            ProgressDialogManager.stopProgressBar();
                            fragment.handleError(throwable);
                        }
                ));
    }
}
