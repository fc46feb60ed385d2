/*
 * Searches SIM records by a keyword and keeps a per-user search history of up to nine terms in
 * MMKV, under the user id plus "sim". Nothing loads on start. Listeners on the search box, list
 * rows and history grid are given this activity, which exposes searchKeyword, saveSearchHistory
 * and requestSearch to them. requestSearch sends a deactivation for a key. The activity is
 * registered with EventBus between onCreate and onDestroy so that event 520 can reload the list.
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
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.R;
import com.norvano.beidou.R2;
import com.norvano.beidou.adapter.SearchHistoryAdapter;
import com.norvano.beidou.adapter.SimManagementAdapter;
import com.norvano.beidou.model.SimResult;

import app.api.ApiClient;
import app.listener.SearchHistoryClickListener;
import app.listener.SearchSimChildClickListener;
import app.listener.SearchSimEditorActionListener;
import app.listener.SearchSimHistoryObserver;

import app.user.UserManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchSimActivity extends HlBaseListActivity<SimResult> {

    @BindView(R2.id.et_search)
    public EditText etSearch;

    @BindView(R2.id.ll_search)
    public LinearLayout llSearch;

    @BindView(R2.id.rv_search_history)
    public RecyclerView rvSearchHistory;

    public List<String> historyList;
    public SearchHistoryAdapter historyAdapter;

    /**
     * Sent as searchValue on every page request, including while it is still null before any
     * search.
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
        etSearch.setHint("搜索ICCID、SIM卡号、车牌号");
        historyAdapter = new SearchHistoryAdapter(historyList);
        rvSearchHistory.setLayoutManager(new GridLayoutManager(this, 3));
        rvSearchHistory.setAdapter(historyAdapter);
        // History is stored per user as a JSON string array. An empty value, as written when
        // history is cleared, skips restoring.
        String json = MMKVHelper.getInstance("userModule").getString(UserManager.getUserInfo().getUserId() + "sim");
        if (!TextUtils.isEmpty(json)) {
            List<String> list = GsonUtils.fromJson(json, new SearchSimHistoryObserver(this).getType());
            // keep the adapter on historyList so later saves include the restored entries
            if (list != null) {
                historyList.addAll(list);
            }
            historyAdapter.setNewData(historyList);
        }

        etSearch.setOnEditorActionListener(new SearchSimEditorActionListener(this));
        adapter.setOnItemChildClickListener(new SearchSimChildClickListener(this));
        historyAdapter.setOnItemClickListener(new SearchHistoryClickListener(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so events are only
        // received while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        switch (event.what) {
            // Event 520, which requestSearch posts after a successful call, reloads the list on
            // the main thread.
            case 520:
                loadData(true);
                break;
        }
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
                // Writing an empty string rather than removing the key makes initView skip
                // restoring next time.
                MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "sim", "");
                historyList.clear();
                historyAdapter.setNewData(historyList);
                break;
        }
    }

    /**
     * Moves keyword to the front, removing any earlier copies, then caps the list at nine entries
     * and persists it. For example, history [a, b, c] with keyword b gives [b, a, c], and a tenth
     * distinct term drops the oldest one. keyword must not be null, since equals is called on it.
     */
    public void saveSearchHistory(String keyword) {
        for (Iterator<String> iterator = historyList.iterator(); iterator.hasNext(); ) {
            String key = iterator.next();
            if (keyword.equals(key)) {
                iterator.remove(); //集合中删除当前节点
            }
        }
        historyList.add(0, keyword);
        // Only entries past index 8 are cleared, so a restored list longer than nine is trimmed on
        // its first save.
        if (historyList.size() > 9)
            historyList.subList(9, historyList.size()).clear();
        historyAdapter.notifyDataSetChanged();
        // The whole list is re-serialised and overwrites the stored value each time.
        String json = GsonUtils.toJson(historyList);
        MMKVHelper.getInstance("userModule").put(UserManager.getUserInfo().getUserId() + "sim", json);
    }

    public void requestSearch(String key) {
        // The response message is always toasted; on success every SIM list reloads (event 520),
        // this one included.
        rxDisposable.add(ApiClient.getApi().deactivateSim(key)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The progress bar is stopped in both branches, whichever way the call ends.
                    ProgressDialogManager.stopProgressBar();
                    showToast(response.getErrorMessage());
                    if (response.codeSuccess())
                        EventBus.getDefault().post(new MessageEvent(520));
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(throwable);
                }));
    }

    @Override
    public BaseQuickAdapter<SimResult, BaseViewHolder> createAdapter() {
        return new SimManagementAdapter(new ArrayList<>());
    }

    @Override
    public Observable<CommonResponse<CommonList<SimResult>>> createRequest() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", nextPage);//第几页
        // pageSize comes from the base class here, unlike the fixed 20 in the park and terminal
        // maker lists.
        params.put("pageSize", pageSize);
        params.put("searchValue", searchKeyword);
        return ApiClient.getApi().pageSims(params);
    }
}
