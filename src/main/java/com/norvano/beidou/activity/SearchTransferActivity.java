/*
 * Searches vehicle network-change records by a keyword and keeps a per-user history of recent
 * keywords. initView restores the history from MMKV, stored as a JSON string list under the user
 * id plus "transfer", and shows it in a three-column grid. Nothing loads on start, so the paged
 * search begins only when loadData runs. createRequest reads the keyword field and the base
 * class's nextPage on every page fetch, so keyword must be set before a load. saveHistory and the
 * delete-history click both rewrite the same MMKV entry, and EventBus registration spans onCreate
 * to onDestroy.
 */
package com.norvano.beidou.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.SearchHistoryAdapter;
import com.norvano.beidou.adapter.TransferListAdapter;
import com.norvano.beidou.model.CarInfo;

import app.listener.SearchTransferChildClickListener;
import app.listener.SearchTransferEditorActionListener;
import app.listener.SearchTransferHistoryClickListener;
import app.listener.SearchTransferHistoryRequest;
import app.listener.SearchTransferItemClickListener;
import app.user.UserManager;
import app.api.ApiClient;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchTransferActivity extends HlBaseListActivity<CarInfo> {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.rv_search_history)
    public RecyclerView rvSearchHistory;
    /**
     * Sent as filterCondition on every page request; it is not assigned in this class, so until it
     * is set the request carries a null filter.
     */
    public String keyword;

    /**
     * The same list instance is handed to historyAdapter, so edits here show once the adapter is
     * notified.
     */
    public List<String> historyList;

    public SearchHistoryAdapter historyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_vehicle;
    }

    @Override
    public BaseQuickAdapter<CarInfo, BaseViewHolder> createAdapter() {
        return new TransferListAdapter(new ArrayList<>());
    }

    @Override
    public boolean shouldLoadOnStart() {
        // With false, opening the screen sends no request and the result list stays empty until
        // loadData runs.
        return false;
    }

    @Override
    public void initView() {
        super.initView();
        historyList = new ArrayList<>();
        etSearch.setHint("搜索车牌号、车架号");
        historyAdapter = new SearchHistoryAdapter(historyList);
        rvSearchHistory.setLayoutManager(new GridLayoutManager(this, 3));
        rvSearchHistory.setAdapter(historyAdapter);

        // Keyed per user so accounts on one device keep separate histories; a missing or empty
        // value skips the restore.
        String historyValue = MMKVHelper.getInstance("userModule").getString(UserManager.getUserInfo().getUserId() + "transfer");
        if (!TextUtils.isEmpty(historyValue)) {
            // A null parse result is skipped, leaving the history empty.
            List<String> list = GsonUtils.fromJson(historyValue, new SearchTransferHistoryRequest(this).getType());
            if (list != null) {
                historyList.addAll(list);
            }
            // Passes the same historyList back, so the adapter and this class keep sharing one
            // list.
            historyAdapter.setNewData(historyList);
        }

        // The keyboard action, result taps, child taps and history taps are each handled by a
        // separate listener object that is given this activity.
        etSearch.setOnEditorActionListener(new SearchTransferEditorActionListener(this));
        adapter.setOnItemChildClickListener(new SearchTransferChildClickListener(this));
        adapter.setOnItemClickListener(new SearchTransferItemClickListener(this));
        historyAdapter.setOnItemClickListener(new SearchTransferHistoryClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events arrive only
        // during that span.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Observable<CommonResponse<CommonList<CarInfo>>> createRequest() {
        Map<String, Object> map = new HashMap<>();
        // nextPage is kept by the base list class; the page size is fixed at 20 per request.
        map.put("page", nextPage);
        map.put("pageSize", 20);
        map.put("filterCondition", keyword);
        return ApiClient.getApi().pageCarNetworkChanges(map);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.what) {
            // Event 519 calls loadData(true) on the main thread; any other event value is ignored.
            case 519:
                loadData(true);
                break;
        }
    }

    @OnClick({R.id.iv_back, R.id.clear, R.id.iv_delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.clear:
                etSearch.setText("");
                break;
            case R.id.iv_delete_history:
                // Stores an empty string rather than removing the key; on the next start
                // TextUtils.isEmpty reads it as no history.
                MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "transfer", "");
                historyList.clear();
                historyAdapter.setNewData(historyList);
                break;
        }
    }

    /**
     * Moves keyword to the front, keeps at most nine entries, refreshes the grid and persists the
     * list. keyword must be non-null, since equals is called on it. Example: [a, b, c] saving b
     * gives [b, a, c]; nine entries plus a new k give ten, and the oldest is dropped.
     */
    public void saveHistory(String keyword) {
        // 去掉重复的关键字，再放到最前面
        for (Iterator<String> it = historyList.iterator(); it.hasNext(); ) {
            String value = it.next();

            if (keyword.equals(value)) {
                // Removing through the iterator avoids a ConcurrentModificationException; every
                // equal entry is dropped, not only the first.
                it.remove();
            }
        }

        historyList.add(0, keyword);
        //最多保存9个搜索记录
        if (historyList.size() > 9) {
            // Clearing the subList view removes index 9 onward from historyList itself.
            historyList.subList(9, historyList.size()).clear();
        }
        historyAdapter.notifyDataSetChanged();
        // Serialized after trimming, so the stored list matches what the grid shows.
        String value = GsonUtils.toJson(historyList);

        MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "transfer", value);

    }
}
