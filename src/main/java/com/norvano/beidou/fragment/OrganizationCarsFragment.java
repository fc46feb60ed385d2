/*
 * Lists an organization's cars and lets the user pick online ones for bulk actions in the host
 * OrganizationActivity. Requests depend on the user type key: "13" gets a single call that sends
 * only the type, while other users get paged queries of 20 filtered by type and by rankIds.
 * setRankIds replaces rankIds and reloads. A clean reload clears the selection and tells the
 * activity. onItemsLoaded rebuilds onlineCars, which setAllChosen and isAllSelected rely on.
 * selectedCars and each car's chosen flag change together, and every change of them notifies the
 * adapter.
 */
package com.norvano.beidou.fragment;

import android.content.Context;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.activity.OrganizationActivity;
import com.norvano.beidou.adapter.OrganizationCarsAdapter;
import com.norvano.beidou.model.OrganizitionCar;

import app.api.ApiClient;
import app.mine.listener.OrganizationCarsItemChildClickListener;
import app.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 机构车辆列表
 */
public class OrganizationCarsFragment extends HlBaseListFragment<OrganizitionCar> {

    public String carType;

    public OrganizationCarsAdapter carsAdapter;

    public OrganizationActivity organizationActivity;

    /**
     * Organization rank IDs sent with paged requests; setRankIds clears and refills this list.
     */
    public List<String> rankIds = new ArrayList<>();

    /**
     * The cars currently ticked; emptied on every clean reload, by setAllChosen and by
     * clearSelection.
     */
    public List<OrganizitionCar> selectedCars = new ArrayList<>();

    /**
     * The subset of the last loaded items whose online flag is "1"; select-all picks only from
     * these.
     */
    public List<OrganizitionCar> onlineCars = new ArrayList<>();

    // Accessors used by the listener classes.
    public static Context getActivityContext(OrganizationCarsFragment fragment) {
        return fragment.context;
    }

    public static Context getViewContext(OrganizationCarsFragment fragment) {
        return fragment.context;
    }

    public static Context getHostContext(OrganizationCarsFragment fragment) {
        return fragment.context;
    }

    public static Context getRootContext(OrganizationCarsFragment fragment) {
        return fragment.activity;
    }

    public static Context getParentContext(OrganizationCarsFragment fragment) {
        return fragment.activity;
    }

    public static OrganizationActivity getOrganizationActivity(OrganizationCarsFragment fragment) {
        return fragment.organizationActivity;
    }

    public static List<OrganizitionCar> getSelectedCars(OrganizationCarsFragment fragment) {
        return fragment.selectedCars;
    }

    public static List<OrganizitionCar> getOnlineCars(OrganizationCarsFragment fragment) {
        return fragment.onlineCars;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // This is an unchecked cast, so the fragment must be hosted by OrganizationActivity or
        // initViews throws ClassCastException.
        organizationActivity = (OrganizationActivity) activity;
        if (getArguments() != null) {
            carType = getArguments().getString("type");
        }
        // createAdapter returns this field, so it is built before super.initViews, ahead of
        // anything that asks for the adapter.
        carsAdapter = new OrganizationCarsAdapter(context, new ArrayList<>());
        super.initViews(savedInstanceState);
        carsAdapter.setOnItemChildClickListener(new OrganizationCarsItemChildClickListener(this));
    }

    @Override
    public void initData() {
        // Users with type key "13" get no load-more, in line with createRequest, which sends them
        // a request without paging.
        loadMoreEnabled = !UserManager.getUser().getUserTypeKey().equals("13");
    }

    @Override
    public void loadData(boolean isClean) {
        // A clean reload drops the selection first and reports an empty, not-all-selected state to
        // the activity, because the rows are about to be replaced.
        if (isClean) {
            selectedCars.clear();
            //全选 改变
            organizationActivity.updateSelectionUi(selectedCars, false);
        }
        if (isClean) {
            pageIndex = 1;
        }
        // The refresh spinner is turned on only for clean reloads; loading further pages leaves it
        // as it is.
        if (!refreshLayout.isRefreshing() && isClean) {
            refreshLayout.setRefreshing(true);
        }
        // Runs createRequest on the io scheduler and hands the result, with the same isClean flag,
        // to onDataLoaded or onLoadError on the main thread; the subscription joins disposables.
        disposables.add(createRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response ->
                        onDataLoaded(isClean, response), error ->
                        onLoadError(isClean, error)));
    }

    @Override
    public BaseQuickAdapter<OrganizitionCar, BaseViewHolder> createAdapter() {
        return carsAdapter;
    }

    @Override
    public Observable<CommonResponse<CommonList<OrganizitionCar>>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        if (UserManager.getUser().getUserTypeKey().equals("13")) {
            //参数
            params.put("type", carType);
            return ApiClient.getApi().getSingleCar(params);
        } else {
            //参数
            params.put("currentPage", pageIndex);
            params.put("pageSize", 20);
            params.put("type", carType);
            // The map holds the rankIds list itself, not a copy of it.
            params.put("rankIds", rankIds);
            return ApiClient.getApi().findOrganizitionCarsByOrgIds(params);
        }
    }

    /**
     * Copies the given IDs rather than keeping the caller's list, then reloads with isClean true,
     * which also clears the selection.
     */
    public void setRankIds(List<String> rankIds) {
        this.rankIds.clear();
        this.rankIds.addAll(rankIds);
        loadData(true);
    }


    //编号与本页的 listenerId（标签序号）相同时按 chosen 全选在线车辆，否则全部取消选择
    public void setAllChosen(int viewId, boolean chosen) {
        selectedCars.clear();
        // A different viewId unticks every row and empties selectedCars without notifying the
        // activity.
        if (viewId != listenerId) {
            for (OrganizitionCar organizitionCar : carsAdapter.getData()) {
                organizitionCar.setChosen(false);
            }
        } else {
            if (chosen) {
                // Only online cars are chosen: with 5 rows of which 3 have flag "1", selectedCars
                // ends up holding those 3.
                for (OrganizitionCar organizitionCar : carsAdapter.getData()) {
                    if ("1".equals(organizitionCar.getOnlineFlag())) {
                        organizitionCar.setChosen(true);
                        selectedCars.add(organizitionCar);
                    }
                }
            } else {
                for (OrganizitionCar organizitionCar : carsAdapter.getData()) {
                    organizitionCar.setChosen(false);
                }
            }
            //全选 改变
            organizationActivity.updateSelectionUi(selectedCars, chosen);
        }
        carsAdapter.notifyDataSetChanged();
    }

    //清空选择的数据
    public void clearSelection() {
        // carsAdapter is null until initViews runs, so an earlier call does nothing.
        if (carsAdapter != null) {
            selectedCars.clear();
            for (OrganizitionCar organizitionCar : carsAdapter.getData()) {
                organizitionCar.setChosen(false);
            }
            carsAdapter.notifyDataSetChanged();
        }
    }

    public List<OrganizitionCar> getOnlineCarList() {
        // Returns the field itself, so callers see each later rebuild made by onItemsLoaded.
        return onlineCars;
    }

    public boolean isAllSelected() {
        // Because of the empty check, a page with no online cars never counts as all selected: 0
        // of 0 returns false, while 3 of 3 returns true.
        if (ListUtil.isEmpty(selectedCars)) {
            return false;
        }
        return selectedCars.size() == onlineCars.size();
    }

    @Override
    public void onItemsLoaded(List<OrganizitionCar> items) {
        // Rebuilt from the items passed in on each call, so it reflects only the latest call.
        onlineCars.clear();
        for (OrganizitionCar organizitionCar : items) {
            if ("1".equals(organizitionCar.getOnlineFlag())) {
                onlineCars.add(organizitionCar);
            }
        }
    }
}
