/*
 * Searches terminal makers by name, with a per-user history of up to nine terms stored in MMKV
 * under the user id plus "terminalMaker". The list does not load on start. Editor actions, list
 * item clicks and history clicks go to listener objects given this activity. saveSearchHistory
 * keeps the history free of duplicates and newest first, and createRequest reads the search box
 * directly for each page.
 */
package com.norvano.beidou.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.R;
import com.norvano.beidou.R2;
import com.norvano.beidou.adapter.ManufacturerAdapter;
import com.norvano.beidou.adapter.SearchHistoryAdapter;
import com.norvano.beidou.model.result.TerminalMakerResult;

import app.api.ApiClient;
import app.listener.SearchTerminalEditorActionListener;
import app.listener.SearchTerminalHistoryItemClickListener;
import app.listener.SearchTerminalItemClickListener;
import app.listener.SearchTerminalMakerRequest;

import app.user.UserManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchTerminalMakerActivity extends HlBaseListActivity<TerminalMakerResult> {

    @BindView(R2.id.et_search)
    public EditText etSearch;

    @BindView(R2.id.ll_search)
    public LinearLayout llSearch;

    @BindView(R2.id.rv_search_history)
    public RecyclerView rvSearchHistory;

    public List<String> historyList;
    public SearchHistoryAdapter historyAdapter;

    /**
     * Not read by createRequest, which takes the name from the search box instead.
     */
    public String searchKeyword;

    @Override
    public boolean shouldLoadOnStart() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_terminal;
    }

    @Override
    public void initView() {
        super.initView();

        historyList = new ArrayList<>();
        etSearch.setHint("搜索终端制造商名称");
        historyAdapter = new SearchHistoryAdapter(historyList);
        rvSearchHistory.setLayoutManager(new GridLayoutManager(this, 3));
        rvSearchHistory.setAdapter(historyAdapter);
        // Restoring only runs when the stored value is non-empty. Cleared history is stored as an
        // empty string and so is skipped.
        String json = MMKVHelper.getInstance("userModule").getString(UserManager.getUserInfo().getUserId() + "terminalMaker");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = GsonUtils.fromJson(json, new SearchTerminalMakerRequest(this).getType());
            // keep the adapter on historyList so later saves include the restored entries
            if (list != null) {
                historyList.addAll(list);
            }
            historyAdapter.setNewData(historyList);
        }

        etSearch.setOnEditorActionListener(new SearchTerminalEditorActionListener(this));
        // Whole-item clicks are used here, not child-view clicks.
        adapter.setOnItemClickListener(new SearchTerminalItemClickListener(this));
        historyAdapter.setOnItemClickListener(new SearchTerminalHistoryItemClickListener(this));
    }


    @OnClick({R2.id.iv_back, R2.id.clear, R2.id.iv_delete_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.clear:
                etSearch.setText("");
                break;
            case R.id.iv_delete_history:
                // Clears storage and the in-memory list together, so the grid and the next launch
                // both show no history.
                MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "terminalMaker", "");
                historyList.clear();
                historyAdapter.setNewData(historyList);
                break;
        }
    }

    /**
     * Duplicates are removed through the iterator, so no ConcurrentModificationException occurs.
     * The term then goes to index 0 and the list is cut to nine. For example, nine stored items i1
     * to i9 plus a new z gives z followed by i1 to i8.
     */
    public void saveSearchHistory(String keyword) {
        for (Iterator<String> iterator = historyList.iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            if (keyword.equals(key)) {
                iterator.remove(); //集合中删除当前节点
            }
        }
        historyList.add(0, keyword);
        // subList(9, size).clear() removes everything after the ninth entry in one step on the
        // backing list.
        if (historyList.size() > 9)
            historyList.subList(9, historyList.size()).clear();
        historyAdapter.notifyDataSetChanged();
        String json = GsonUtils.toJson(historyList);
        MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "terminalMaker", json);
    }


    @Override
    public BaseQuickAdapter<TerminalMakerResult, BaseViewHolder> createAdapter() {
        // Rows are shown by ManufacturerAdapter, starting from an empty list that page loads fill.
        return new ManufacturerAdapter(new ArrayList<>());
    }

    @Override
    public Observable<CommonResponse<CommonList<TerminalMakerResult>>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", nextPage);//第几页
        params.put("pageSize", 20);
        // The raw text is sent untrimmed and even when empty, so an empty box requests with an
        // empty name.
        params.put("terminalMakerName", etSearch.getText().toString());
        return ApiClient.getApi().pageTerminalMakers(params);
    }


}
