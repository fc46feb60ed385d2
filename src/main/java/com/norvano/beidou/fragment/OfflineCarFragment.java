/*
 * Lists offline cars one page at a time on top of HlBaseListFragment, whose inherited pageIndex,
 * adapter and activity fields are used here. The status argument picks the offline filter and is
 * passed both to the adapter and to the request, where it is sent as days. When the host is
 * OfflineCarActivity, its search text narrows the query by plate number.
 */
package com.norvano.beidou.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.norvano.beidou.activity.OfflineCarActivity;
import com.norvano.beidou.adapter.OfflineCarAdapter;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.result.ParkAndOfflineResult;

import app.api.ApiClient;
import app.mine.listener.OfflineCarItemChildClickListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 离线车辆
 */
public class OfflineCarFragment extends HlBaseListFragment<ParkAndOfflineResult> {

    public String status;


    public List<OrganizitionCar> cars = new ArrayList<>();


    @Override
    public void initViews(Bundle savedInstanceState) {
        // status is read before super.initViews because the adapter in use afterwards is built
        // with it; without arguments it stays null.
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener(new OfflineCarItemChildClickListener(this));
    }

    @Override
    public BaseQuickAdapter<ParkAndOfflineResult, BaseViewHolder> createAdapter() {
        return new OfflineCarAdapter(new ArrayList<ParkAndOfflineResult>(), status);
    }

    @Override
    public Observable<CommonResponse<CommonList<ParkAndOfflineResult>>> createRequest() {
        Map<String, Object> param = new HashMap<>();
        param.put("page", pageIndex);
        // The page size is fixed at 20, and the status string is sent unchanged under the key
        // days.
        param.put("pageSize", 20);
        param.put("days", status);
        // Outside OfflineCarActivity, or with empty search text, no carNumber is sent and the list
        // is not filtered by plate.
        if (activity instanceof OfflineCarActivity) {
            OfflineCarActivity carActivity = (OfflineCarActivity) activity;
            if (!TextUtils.isEmpty(carActivity.getSearchText())) {
                //车牌号搜索
                param.put("carNumber", carActivity.getSearchText());
            }
        }
        return ApiClient.getApi().pageOfflineCars(param);
    }
}
