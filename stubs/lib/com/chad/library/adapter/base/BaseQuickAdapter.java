/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter
 * (com.chad.library.adapter.base.BaseQuickAdapter), covering what the app calls: one item layout
 * bound through convert(), the data list (setNewData/addData/setData/remove/getData/getItem),
 * a header row and a footer row (the views given to addHeaderView/addFooterView, stacked),
 * item and child click listeners (data positions, headers not counted), an empty view shown alone
 * in place of an empty list, getViewByPosition on the bound RecyclerView, and load-more: a last
 * row that asks RequestLoadMoreListener for the next page when it is bound, shows "没有更多了"
 * after loadMoreEnd() and "加载失败，点击重试" (tap retries) after loadMoreFail(). Rows other than
 * items are built in code.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lays rows out as an optional single header row, one row per data item, an optional single footer
 * row, then a load-more row while a load-more listener is set and the data is not empty; a set
 * empty view replaces all of these with one row while the data is empty. Every data position given
 * to notify calls, getViewByPosition and the click listener is shifted by getHeaderCount(), which
 * is 0 or 1. The empty, header and footer views are shared single views, moved into whichever
 * frame holder binds them. Binding the load-more row while idle marks loading as running and posts
 * onLoadMoreRequested through the RecyclerView kept by setOnLoadMoreListener or
 * bindToRecyclerView. loadMoreComplete, loadMoreEnd and loadMoreFail then set the next state and
 * rebind that row; setNewData and setOnLoadMoreListener reset it to idle.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int TYPE_EMPTY = 0x555;
    private static final int TYPE_LOAD_MORE = 0x222;
    private static final int TYPE_HEADER = 0x111;
    private static final int TYPE_FOOTER = 0x333;

    private static final int LOAD_IDLE = 0;
    private static final int LOAD_RUNNING = 1;
    private static final int LOAD_FAILED = 2;
    private static final int LOAD_END = 3;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mData;

    OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;

    private View emptyView;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;
    private int loadState = LOAD_IDLE;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        mLayoutResId = layoutResId;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return mData;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the list (null gives an empty one) and lets load-more start again. */
    public void setNewData(@Nullable List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    public void addData(@NonNull Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderCount() + start, newData.size());
        }
    }

    public void addData(@NonNull T data) {
        mData.add(data);
        if (mData.size() == 1) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(getHeaderCount() + mData.size() - 1);
        }
    }

    public void setData(int index, @NonNull T data) {
        mData.set(index, data);
        notifyItemChanged(getHeaderCount() + index);
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderCount() + position);
        }
    }

    /** Shown alone, filling the list, while the data is empty. */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        notifyDataSetChanged();
    }

    public void addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
    }

    int getHeaderCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private int getFooterCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    /** Also lets getViewByPosition find rows. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setAdapter(this);
    }

    /** The view with viewId in the shown row of data position, or null when that row is not shown. */
    @Nullable
    public View getViewByPosition(int position, int viewId) {
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(getHeaderCount() + position);
        return holder instanceof BaseViewHolder ? ((BaseViewHolder) holder).getView(viewId) : null;
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        this.recyclerView = recyclerView;
        loadState = LOAD_IDLE;
        notifyDataSetChanged();
    }

    /** The page arrived: the next bind of the last row may ask for another. */
    public void loadMoreComplete() {
        setLoadState(LOAD_IDLE);
    }

    /** No more pages: the last row says so and asks for nothing more. */
    public void loadMoreEnd() {
        setLoadState(LOAD_END);
    }

    /** The page failed: the last row offers a retry on tap. */
    public void loadMoreFail() {
        setLoadState(LOAD_FAILED);
    }

    private void setLoadState(int state) {
        loadState = state;
        if (hasLoadMoreRow()) {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    private boolean isEmptyShown() {
        return emptyView != null && mData.isEmpty();
    }

    private boolean hasLoadMoreRow() {
        return loadMoreListener != null && !mData.isEmpty();
    }

    private void requestMore() {
        loadState = LOAD_RUNNING;
        RequestLoadMoreListener listener = loadMoreListener;
        recyclerView.post(listener::onLoadMoreRequested);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (isEmptyShown()) {
            return 1;
        }
        return getHeaderCount() + mData.size() + getFooterCount() + (hasLoadMoreRow() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isEmptyShown()) {
            return TYPE_EMPTY;
        }
        int index = position - getHeaderCount();
        if (index < 0) {
            return TYPE_HEADER;
        }
        if (index < mData.size()) {
            return 0;
        }
        return index - mData.size() < getFooterCount() ? TYPE_FOOTER : TYPE_LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_EMPTY || viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            // The shared empty/header/footer view is moved into this holder's frame when bound.
            view = new FrameLayout(mContext);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    viewType == TYPE_EMPTY ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        } else if (viewType == TYPE_LOAD_MORE) {
            TextView text = new TextView(mContext);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(14);
            text.setTextColor(Color.GRAY);
            text.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setOnClickListener(v -> {
                if (loadState == LOAD_FAILED) {
                    requestMore();
                    notifyItemChanged(getItemCount() - 1);
                }
            });
            view = text;
        } else {
            view = LayoutInflater.from(mContext).inflate(mLayoutResId, parent, false);
        }
        // This is always a plain BaseViewHolder cast to K, unlike the library, which creates an
        // instance of the adapter's own BaseViewHolder subclass when K names one.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_EMPTY || type == TYPE_HEADER || type == TYPE_FOOTER) {
            View shown = type == TYPE_EMPTY ? emptyView : type == TYPE_HEADER ? headerLayout : footerLayout;
            FrameLayout container = (FrameLayout) holder.itemView;
            if (shown.getParent() != container) {
                if (shown.getParent() != null) {
                    ((ViewGroup) shown.getParent()).removeView(shown);
                }
                container.removeAllViews();
                container.addView(shown);
            }
        } else if (type == TYPE_LOAD_MORE) {
            if (loadState == LOAD_IDLE) {
                requestMore();
            }
            ((TextView) holder.itemView).setText(loadState == LOAD_END ? "没有更多了"
                    : loadState == LOAD_FAILED ? "加载失败，点击重试" : "正在加载...");
        } else {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int pos = holder.getAdapterPosition();
                    if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(this, v, pos - getHeaderCount());
                    }
                });
            }
            convert(holder, mData.get(position - getHeaderCount()));
        }
    }
}
