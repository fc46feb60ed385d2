/*
 * Base for activities that show one unpaged list. A subclass supplies the request and the adapter,
 * and this class wires them into the bound RecyclerView and SwipeRefreshLayout. initView installs
 * the adapter and an EmptyView, hooks pull-to-refresh to loadData(true) and, unless isAutoLoad
 * returns false, loads once at start. Each response is handled on the main thread: success
 * replaces or extends the adapter's data, while failure shows a toast or goes to the inherited
 * network-error handler.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.widget.EmptyView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class HlBaseNoPaginationListActivity<T> extends HLBaseActivity {
    public EmptyView emptyView;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    public SwipeRefreshLayout refreshLayout;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Optional callback, run after every successful response once the adapter data has changed;
     * null means nobody is told.
     */
    public HlBaseListActivity.OnDataLoadedListener dataLoadedListener;

    /**
     * Override to return false when the first load should wait for an explicit loadData call or a
     * pull.
     */
    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_list_activity;
    }

    @Override
    public void initView() {
        HLCommonToolbar toolbar = findViewById(R.id.toolbar);
        adapter = createAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        refreshLayout.setOnRefreshListener(() -> loadData(true));
        if (isAutoLoad()) {
            loadData(true);
        }
    }


    /**
     * With refresh true, the spinner is shown if it isn't already and old items are cleared on
     * success; with false, the response is appended to what is already held. The subscription goes
     * into the inherited rxDisposable container.
     */
    public void loadData(boolean refresh) {
        if (!refreshLayout.isRefreshing() && refresh) {
            refreshLayout.setRefreshing(true);
        }
        rxDisposable.add(createRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    refreshLayout.setRefreshing(false);

                    // A failed code leaves the current items and the empty view untouched and only
                    // shows the server's message.
                    if (commonResponse.codeSuccess()) {
                        if (refresh) {
                            adapter.getData().clear();
                        }

                        adapter.addData(commonResponse.getData());
                        adapter.notifyDataSetChanged();
                        if (dataLoadedListener != null) {
                            dataLoadedListener.onDataLoaded();
                        }

                        // The empty view gets state 1 only when the list is empty after a
                        // successful load; getEmptyMessage is applied only when it is non-empty,
                        // otherwise the view keeps its current text.
                        if (ListUtil.isEmpty(adapter.getData())) {
                            if (!TextUtils.isEmpty(getEmptyMessage())) {
                                emptyView.setText(getEmptyMessage());
                            }
                            emptyView.setState(1);
                        }
                    } else {
                        ToastUtils.showShort(commonResponse.getErrorMessage());
                    }
                }, throwable -> {
                    handleNetworkError(throwable);
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                }));
    }

    public abstract Observable<CommonResponse<List<T>>> createRequest();

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    /**
     * Null by default, which keeps the EmptyView's own text.
     */
    public String getEmptyMessage() {
        return null;
    }
}
