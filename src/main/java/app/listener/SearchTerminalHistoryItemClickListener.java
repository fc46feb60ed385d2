/*
 * Reruns a saved terminal maker search when a history row is tapped. The row's text becomes
 * searchKeyword and fills the search box, the history and search panels hide, the result list
 * shows, and data reloads from the start.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.SearchTerminalMakerActivity;

/**
 * @describe 终端制造商搜索记录列表点击监听
 */

public class SearchTerminalHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SearchTerminalMakerActivity activity;
    public SearchTerminalHistoryItemClickListener(SearchTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 搜索
        activity.searchKeyword = activity.historyAdapter.getData().get(position);
        // Unlike a typed search, this path does not hide the keyboard or save the keyword to
        // history again.
        activity.etSearch.setText(activity.searchKeyword);
        activity.rvSearchHistory.setVisibility(View.GONE);
        activity.llSearch.setVisibility(View.GONE);
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.loadData(true);
    }
}
