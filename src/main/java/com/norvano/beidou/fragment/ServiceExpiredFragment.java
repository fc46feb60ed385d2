/*
 * Pages through the current user's service-expired cars, filtered by the "status" argument.
 * initViews copies that argument into status before the base setup runs, and attaches the
 * child-click listener after it. createAdapter hands status to the adapter, and createRequest
 * sends it as "tag" along with the page, page size, account type and user id.
 */
package com.norvano.beidou.fragment;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.norvano.beidou.adapter.ServiceExpiredAdapter;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.ServiceExpiredResult;

import app.user.UserManager;
import app.api.ApiClient;
import app.mine.listener.ServiceExpiredItemChildClickListener;
import app.main.module.util.AccountUtil;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务列表
 */
public class ServiceExpiredFragment extends HlBaseListFragment<ServiceExpiredResult> {

    /**
     * Null when the fragment has no arguments or no "status" entry; in that case null goes to both
     * the adapter and the request.
     */
    public String status;
    public List<OrganizitionCar> organizationCars = new ArrayList<>();

    @Override
    public BaseQuickAdapter<ServiceExpiredResult, BaseViewHolder> createAdapter() {
        return new ServiceExpiredAdapter(new ArrayList<>(), status);
    }

    @Override
    public Observable<CommonResponse<CommonList<ServiceExpiredResult>>> createRequest() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("page", pageIndex);
        objectMap.put("pageSize", pageSize);
        objectMap.put("tag", status);
        objectMap.put("type", AccountUtil.getAccountType());
        // Read at each request, so every page is fetched for whichever user is stored at that
        // moment.
        objectMap.put("userId", UserManager.getUserInfo().getUserId());
        return ApiClient.getApi().pageServiceExpiredCars(objectMap);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
        super.initViews(savedInstanceState);
        adapter.setOnItemChildClickListener(new ServiceExpiredItemChildClickListener(this));
    }
}
