/*
 * Base screen for a paged list. A subclass supplies the adapter and the request for one page, and
 * this class handles pull-to-refresh, load-more at the list end, the empty state and errors.
 * Refresh and load-more both go through loadData, which subscribes to createRequest on an IO
 * thread and updates the adapter on the main thread. nextPage and paginationObj are updated from
 * each successful response, so the next createRequest call can read them. A refresh resets
 * nextPage to 1 first.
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
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.widget.EmptyView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public abstract class HlBaseListActivity<T> extends HLBaseActivity {

    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    public SwipeRefreshLayout refreshLayout;
    public HLCommonToolbar toolbar;
    /**
     * Expected page size: a response with fewer items ends load-more. This class never sends it,
     * so createRequest must ask for the same number.
     */
    public int pageSize = 20;

    /**
     * Page number for the next request: 1 after a refresh, then the paginator's nextPage from each
     * successful response.
     */
    public int nextPage;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    public EmptyView emptyView;
    /**
     * 分页需要传递给下一页的参数
     */
    public String paginationObj;

    /**
     * 设置Toolbar的标题
     *
     * @param title 标题字段
     */
    public void setToolbarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitleText(title);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_list_activity;
    }

    @Override
    public void initView() {
        // The toolbar is found by id rather than bound, so it may be null in layouts without one;
        // setToolbarTitle checks for that.
        toolbar = findViewById(R.id.toolbar);
        adapter = createAdapter();
        // A null adapter leaves the list unwired, with no layout manager, no refresh or load-more
        // listener and no first load.
        if (adapter == null) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        refreshLayout.setOnRefreshListener(() -> loadData(true));
        adapter.setOnLoadMoreListener(() -> loadData(false), recyclerView);
        if (shouldLoadOnStart()) {
            loadData(true);
        }
    }

    /**
     * 创建adapter
     *
     * @return BaseQuickAdapter
     */
    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    /**
     * 设置是否需要页面启动之后自动加载数据
     *
     * @return 默认为true
     */
    public boolean shouldLoadOnStart() {
        return true;
    }


    /**
     * Called after each successful page is added, on both refresh and load-more.
     */
    public OnDataLoadedListener dataLoadedListener;

    public void setOnDataLoadedListener(OnDataLoadedListener dataLoadedListener) {
        this.dataLoadedListener = dataLoadedListener;
    }

    /**
     * 加载数据
     *
     * @param isRefresh true表述下拉刷新，false表示上拉加载
     */
    public void loadData(boolean isRefresh) {
        if (isRefresh) {
            // Reset before createRequest runs, so the request asks for the first page.
            nextPage = 1;
        }
        // Turns the spinner on for refreshes started from code; a pull gesture already shows it.
        if (!refreshLayout.isRefreshing() && isRefresh) {
            refreshLayout.setRefreshing(true);
        }

        rxDisposable.add(createRequest().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    refreshLayout.setRefreshing(false);
                    if (response.codeSuccess()) {
                        // Saved from every successful page for use by the following request.
                        paginationObj = response.getData().getObj();
                        if (isRefresh) {//刷新就清除数据
                            // Clearing the backing list directly does not notify the adapter; the
                            // notifyDataSetChanged below redraws the whole list.
                            adapter.getData().clear();
                        }
                        nextPage = response.getData().getPaginator().getNextPage();
                        adapter.addData(response.getData().getList());
                        adapter.notifyDataSetChanged();
                        if (dataLoadedListener != null) {
                            dataLoadedListener.onDataLoaded();
                        }
                        //不满一页数据，停止加载
                        if (response.getData().getList().size() < pageSize) {
                            // A page with fewer than pageSize items ends loading. Exactly pageSize
                            // allows one more request, which may come back empty.
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                        // Example: a refresh that returns zero items clears the list and calls
                        // loadMoreEnd because 0 < 20. It then switches the empty view to state 1,
                        // with getEmptyText applied if that text is non-empty.
                        if (ListUtil.isEmpty(adapter.getData())) {
                            if (!TextUtils.isEmpty(getEmptyText())) {
                                emptyView.setText(getEmptyText());
                            }
                            emptyView.setState(1);
                        }
                    } else {
                        ToastUtils.showShort(response.getErrorMessage());
                        // A failed code during load-more resets the load-more state; for a
                        // refresh, stopping the spinner above is enough.
                        if (!isRefresh) {
                            adapter.loadMoreComplete();
                        }
                    }
                }, throwable -> {
                    handleNetworkError(throwable);
                    // The null checks cover an adapter left null by createAdapter and a layout
                    // field that is no longer set.
                    if (refreshLayout != null) {
                        refreshLayout.setRefreshing(false);
                    }
                    if (adapter != null && !isRefresh) {
                        // Only load-more marks the footer as failed; a failed refresh keeps the
                        // current list.
                        adapter.loadMoreFail();
                    }
                }));
    }

    /**
     * Returning null or an empty string keeps the empty view's own text.
     */
    public String getEmptyText() {
        return null;
    }

    /**
     * 创建网络请求
     *
     * @return 分页网络请求
     */
    public abstract Observable<CommonResponse<CommonList<T>>> createRequest();

    public interface OnDataLoadedListener {
        void onDataLoaded();
    }
}
