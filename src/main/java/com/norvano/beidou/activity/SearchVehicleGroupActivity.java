/*
 * Runs a keyword search over vehicle groups as a paged list and keeps a per-user history of recent
 * queries. initView reads the history as a JSON string list from MMKV, under the user id followed
 * by "vehicleGroup". It shows the history in a three-column grid and attaches the editor, result
 * and history listeners, each built around this activity. addToHistory moves a query to the front,
 * caps the list at nine and writes it back under the same key. createRequest sends keyword and the
 * base class's nextPage. shouldLoadOnStart returns false to the base list activity.
 */
package com.norvano.beidou.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.SearchHistoryAdapter;
import com.norvano.beidou.adapter.VehicleGroupAdapter;
import com.norvano.beidou.model.result.VehicleGroupResult;

import app.user.UserManager;

import app.api.ApiClient;
import app.listener.SearchVehicleGroupEditorActionListener;
import app.listener.SearchVehicleGroupHistoryItemClickListener;
import app.listener.SearchVehicleGroupItemClickListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchVehicleGroupActivity extends HlBaseListActivity<VehicleGroupResult> {

    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.llSearch)
    public LinearLayout llSearch;

    @BindView(R.id.rvSearchHistory)
    public RecyclerView rvSearchHistory;

    /**
     * The same list instance is given to historyAdapter, so edits here show once the adapter is
     * notified or given new data; the newest query sits at index 0.
     */
    public List<String> history;
    public SearchHistoryAdapter historyAdapter;
    /**
     * Read by createRequest as searchValue; it stays null until something assigns it.
     */
    public String keyword;

    @Override
    public void initView() {
        super.initView();
        history = new ArrayList<>();
        etSearch.setHint("搜索车辆组名称、公司名称");
        historyAdapter = new SearchHistoryAdapter(history);
        rvSearchHistory.setLayoutManager(new GridLayoutManager(this, 3));
        rvSearchHistory.setAdapter(historyAdapter);
        // The key joins the user id with "vehicleGroup" in the "userModule" store, so each user
        // keeps a separate history; getUserInfo must return a user here.
        String vehicleGroupHistory = MMKVHelper.getInstance("userModule").getString(UserManager.getUserInfo().getUserId() + "vehicleGroup");
        if (!TextUtils.isEmpty(vehicleGroupHistory)) {
            // The stored value is the JSON array that addToHistory writes; a null parse result
            // leaves the list empty.
            List<String> savedHistory = GsonUtils.fromJson(vehicleGroupHistory, new TypeToken<List<String>>() {
            }.getType());
            if (savedHistory != null) {
                history.addAll(savedHistory);
            }
            // Skipped when nothing is stored, because the adapter already holds the empty list
            // from its constructor.
            historyAdapter.setNewData(history);
        }

        etSearch.setOnEditorActionListener(new SearchVehicleGroupEditorActionListener(this));
        adapter.setOnItemClickListener(new SearchVehicleGroupItemClickListener(this));
        historyAdapter.setOnItemClickListener(new SearchVehicleGroupHistoryItemClickListener(this));
    }

    /**
     * Moves the query to the front without duplicates; for example, history [a, b, c] with query b
     * becomes [b, a, c]. The query must be non-null, since equals is called on it.
     */
    public void addToHistory(String query) {
        //去重
        for (Iterator<String> iterator = history.iterator(); iterator.hasNext(); ) {
            String historyData = iterator.next();
            if (query.equals(historyData)) {
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // loop walks the list.
                iterator.remove();
            }
        }
        //添加
        history.add(0, query);
        //保持最多只有9条
        if (history.size() > 9) {
            // After an insert the size is at most ten, so this drops only the oldest entry:
            // subList(9, 10).clear() removes index 9.
            history.subList(9, history.size()).clear();
        }
        historyAdapter.notifyDataSetChanged();
        //存储
        String historyString = GsonUtils.toJson(history);
        // Each call overwrites the stored value with the whole current list.
        MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "vehicleGroup", historyString);
    }

    @Override
    public BaseQuickAdapter<VehicleGroupResult, BaseViewHolder> createAdapter() {
        return new VehicleGroupAdapter(new ArrayList<>());
    }

    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    public Observable<CommonResponse<CommonList<VehicleGroupResult>>> createRequest() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("page", nextPage);
        // The page size is fixed at 20; nextPage is a field kept by the base list activity.
        payload.put("pageSize", 20);
        payload.put("searchValue", keyword);
        return ApiClient.getApi().pageVehicleGroups(payload);
    }

    @OnClick({R.id.ivBack, R.id.clear, R.id.ivDeleteHistory})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.clear:
                etSearch.setText("");
                break;
            case R.id.ivDeleteHistory:
                // Stores an empty string rather than removing the key; initView treats an empty
                // value as no saved history.
                MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "vehicleGroup", "");
                history.clear();
                historyAdapter.setNewData(history);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_vehicle_group;
    }
}
