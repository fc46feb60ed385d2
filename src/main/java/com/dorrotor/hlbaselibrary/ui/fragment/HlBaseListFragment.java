/*
 * Base for fragments showing a paged list: a subclass supplies the request and the adapter, and
 * this class drives pull-to-refresh, load-more and the empty view around them. loadData resets
 * pageIndex to 1 on refresh and subscribes, and results go to onDataLoaded or onLoadError on the
 * main thread. A successful page updates pageIndex from the paginator, replaces or extends the
 * adapter data, and notifies the subclass and any registered listener. It then tells the adapter
 * whether more pages follow. Both paths end by switching the empty view when nothing is held.
 */
package com.dorrotor.hlbaselibrary.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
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

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public abstract class HlBaseListFragment<T> extends HLBaseFragment {
    public EmptyView emptyView;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.refresh)
    public SwipeRefreshLayout refreshLayout;
    public BaseQuickAdapter<T, BaseViewHolder> adapter;
    /**
     * Page to request next: 1 after a refresh, then the paginator's next page after each
     * successful response. This class never puts it into a request itself; only createRequest can
     * pass it on.
     */
    public int pageIndex;
    /**
     * Used only to decide whether a page was the last one.
     */
    public int pageSize = 20;
    /**
     * Read in initViews, so changing it afterwards doesn't add or remove the load-more listener,
     * though it still changes which completion calls are made.
     */
    public boolean loadMoreEnabled = true;

    /**
     * onPageLoaded is called only when listenerId is not -1 and loadListener is non-null.
     */
    public int listenerId = -1;
    public OnPageLoadedListener loadListener;

    public void setListenerId(int listenerId) {
        this.listenerId = listenerId;
    }

    public void setLoadListener(OnPageLoadedListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Hook called with just the newly received page, after it has been added to the adapter.
     */
    public void onItemsLoaded(List<T> items) {
    }

    public boolean isAutoLoad() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_list_fragment;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        adapter = createAdapter();
        // Without an adapter nothing else is set up: no empty view, no refresh listener and no
        // initial load.
        if (adapter == null) return;

        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Turning off change animations avoids the fade flicker when rebound items change.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        refreshLayout.setOnRefreshListener(() -> loadData(true));
        if (loadMoreEnabled) {
            adapter.setOnLoadMoreListener(() -> loadData(false), recyclerView);
        }
        if (isAutoLoad()) {
            loadData(true);
        }
    }

    public void loadData(boolean refresh) {
        if (refresh) {
            // The reset happens before createRequest is called, so the request is built with page
            // 1. Example: after pages 1 to 3 the paginator reports 4, and a pull sets it back to
            // 1.
            pageIndex = 1;
        }
        if (!refreshLayout.isRefreshing() && refresh) {
            refreshLayout.setRefreshing(true);
        }
        disposables.add(createRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> onDataLoaded(refresh, commonResponse),
                        throwable -> onLoadError(refresh, throwable)));
    }

    public void onDataLoaded(boolean refresh, CommonResponse<CommonList<T>> commonResponse) {
        refreshLayout.setRefreshing(false);

        if (commonResponse.codeSuccess()) {
            if (commonResponse.getData() != null) {
                if (commonResponse.getData().getPaginator() != null) {
                    // Without a paginator pageIndex stays as it was, so a later load-more would
                    // use the same page number again.
                    pageIndex = commonResponse.getData().getPaginator().getNextPage();
                }
                if (refresh) {
                    adapter.getData().clear();
                }

                adapter.addData(commonResponse.getData().getList());
                adapter.notifyDataSetChanged();
                onItemsLoaded(commonResponse.getData().getList());
                if (loadListener != null && listenerId != -1) {
                    if (loadMoreEnabled && commonResponse.getData().getPaginator() != null) {
                        // With paging and a paginator, the listener gets the server's total count;
                        // otherwise, the number of items now held.
                        loadListener.onPageLoaded(listenerId, adapter.getData(), commonResponse.getData().getPaginator().getTotalCount());
                    } else {
                        loadListener.onPageLoaded(listenerId, adapter.getData(), adapter.getData().size());
                    }
                }
                if (loadMoreEnabled) {
                    // A page with fewer than pageSize items is treated as the last one. For example,
                    // with 20, 13 items ends paging, while exactly 20 allows another request.
                    if (commonResponse.getData().getList().size() < pageSize) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                }
            } else if (!refresh && loadMoreEnabled) {
                adapter.loadMoreComplete();
            }
        } else {
            ToastUtils.showShort(commonResponse.getErrorMessage());
            if (!refresh && loadMoreEnabled) {
                adapter.loadMoreComplete();
            }
        }

        // Runs after every response, whatever its code; state 1 is set when the adapter is empty,
        // with the optional message applied first.
        if (ListUtil.isEmpty(adapter.getData())) {
            if (!TextUtils.isEmpty(getEmptyMessage())) {
                emptyView.setText(getEmptyMessage());
            }
            emptyView.setState(1);
        }
    }

    public void onLoadError(boolean refresh, Throwable throwable) {
        handleError(throwable);
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // A failed load-more is marked failed so the adapter can offer a retry; a failed refresh
        // keeps the old items.
        if (adapter != null && !refresh && loadMoreEnabled) {
            adapter.loadMoreFail();
        }
        // After an error, an empty list gets state 0, unlike the state 1 set after a successful
        // but empty load.
        if (ListUtil.isEmpty(adapter.getData())) {
            emptyView.setState(0);
        }
    }

    public abstract Observable<CommonResponse<CommonList<T>>> createRequest();

    public abstract BaseQuickAdapter<T, BaseViewHolder> createAdapter();

    public String getEmptyMessage() {
        return null;
    }

    /**
     * Receives the listener id, the adapter's full current data and a count, which is either the
     * server's total or the number of items held.
     */
    public interface OnPageLoadedListener<T> {
        void onPageLoaded(int listenerId, List<T> data, int count);
    }
}
