/*
 * Runs a transfer search from a tapped history entry. The entry becomes the keyword and fills the
 * search box, the history and search panels are hidden, the results list is shown, and loading
 * starts.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.SearchTransferActivity;

/**
 * 搜索调拨历史列表项点击监听器
 */
public class SearchTransferHistoryClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchTransferActivity activity;

    public SearchTransferHistoryClickListener(SearchTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // History rows are plain strings and are used directly as the keyword.
        activity.keyword = activity.historyAdapter.getData().get(position);
        activity.etSearch.setText(activity.keyword);
        activity.rvSearchHistory.setVisibility(View.GONE);
        activity.llSearch.setVisibility(View.GONE);
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.loadData(true);
    }
}
