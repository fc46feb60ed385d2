/*
 * Shows two ranking lists, one for agents and one for companies, each capped at three rows, with
 * the response's obj text shown above each list. initViews creates a separate list and RankAdapter
 * for each, starts both requests and makes pull-to-refresh start both again. Each request stops
 * the refresh spinner on its own when it finishes, and the two forward links open the full ranking
 * activities.
 */
package com.norvano.beidou.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.AgentRankActivity;
import com.norvano.beidou.activity.CompanyRankActivity;
import com.norvano.beidou.adapter.RankAdapter;
import com.norvano.beidou.base.BeidouBaseFragment;
import com.norvano.beidou.model.result.RankResult;

import app.api.ApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 基础数据 --fragment
 */
public class BasicDataFragment extends BeidouBaseFragment {

    @BindView(R.id.tv_agent_cars)
    public TextView tvAgentCars;
    @BindView(R.id.agent_rank_rv)
    public RecyclerView agentRankRecyclerView;
    @BindView(R.id.tv_company_cars)
    public TextView tvCompanyCars;
    @BindView(R.id.company_rank_rv)
    public RecyclerView companyRankRecyclerView;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    /**
     * Each adapter wraps its own list; every load empties it and then adds the new rows.
     */
    public RankAdapter agentRankAdapter;
    public RankAdapter companyRankAdapter;
    public List<RankResult> agentRankList;
    public List<RankResult> companyRankList;

    /**
     * Opens the full ranking screens; this fragment shows only the top three of each.
     */
    @OnClick({R.id.tv_agent_forward, R.id.tv_company_forward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agent_forward:
                ActivityUtils.startActivity(AgentRankActivity.class);
                break;

            case R.id.tv_company_forward:
                ActivityUtils.startActivity(CompanyRankActivity.class);
                break;

            default:
                break;
        }
    }

    /**
     * These static helpers let outside classes trigger a reload when they hold a reference to the
     * fragment.
     */
    public static void reloadAgentRank(BasicDataFragment fragment) {
        fragment.loadAgentRank();
    }

    public static void reloadCompanyRank(BasicDataFragment fragment) {
        fragment.loadCompanyRank();
    }

    @Override
    public int getLayoutId() {
        return 2131427428;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The lists are created before the adapters that wrap them.
        companyRankList = new ArrayList<>();
        agentRankList = new ArrayList<>();

        //合作企业
        companyRankAdapter = new RankAdapter(companyRankList);
        companyRankRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        companyRankRecyclerView.setAdapter(companyRankAdapter);

        //合作代理商
        agentRankAdapter = new RankAdapter(agentRankList);
        agentRankRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        agentRankRecyclerView.setAdapter(agentRankAdapter);

        // The two loads run independently, so their results can arrive in either order.
        loadAgentRank();

        loadCompanyRank();

        // A refresh restarts both loads. Each one clears the spinner by itself, so the spinner
        // hides when the first response or error arrives.
        refresh.setOnRefreshListener(() -> {
            loadAgentRank();
            loadCompanyRank();
        });
    }

    /**
     * load 合作代理商
     */
    public final void loadAgentRank() {
        // Requests the first page with a page size of 20; only up to three rows from it are kept.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 20);
        disposables.add(ApiClient.getApi().getAgentRankByArea(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // The spinner stops on every outcome. A non-success code changes
                            // nothing else and shows no message.
                            refresh.setRefreshing(false);
                            if (response.codeSuccess() && response.getData() != null) {
                                // Setting null first empties the adapter, so the following addData
                                // replaces the rows instead of appending to them.
                                agentRankAdapter.setNewData(null);
                                // min(size, 3) bounds the sublist: 20 items give 3 rows, 2 items
                                // give 2 and an empty list gives none.
                                agentRankAdapter.addData(response.getData().getList().subList(0, Math.min(response.getData().getList().size(), 3)));
                                // The obj string from the response is set as is as the text above
                                // the agent list.
                                tvAgentCars.setText(response.getData().getObj());
                            }
                        },
                        throwable -> {
                            refresh.setRefreshing(false);
                            NetworkErrorHandler.handleThrowable(throwable);
                        }));
    }

    /**
     * load 合作企业排行榜
     */
    public final void loadCompanyRank() {
        // Same request shape as loadAgentRank: page 1 with pageSize 20.
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 20);
        disposables.add(ApiClient.getApi()
                .getCompanyRankByArea(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // As in loadAgentRank, the spinner stops before the code is checked,
                            // and a non-success code is ignored silently.
                            refresh.setRefreshing(false);
                            if (response.codeSuccess() && response.getData() != null) {
                                companyRankAdapter.setNewData(null);
                                // Keeps at most the first three companies, emptying the adapter
                                // first so the rows are replaced rather than appended.
                                companyRankAdapter.addData(response.getData().getList().subList(0, Math.min(response.getData().getList().size(), 3)));
                                tvCompanyCars.setText(response.getData().getObj());
                            }
                        },
                        throwable -> {
                            // Errors only stop the spinner and go to NetworkErrorHandler; the
                            // current rows and text stay as they were.
                            refresh.setRefreshing(false);
                            NetworkErrorHandler.handleThrowable(throwable);
                        }));
    }
}
