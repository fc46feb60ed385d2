/*
 * Reruns a search from a tapped history entry. The entry becomes the keyword and fills the search
 * box, the history list and search panel are hidden, the result list is shown, and loading starts.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.SearchSimActivity;

public class SearchHistoryClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SearchSimActivity activity;

    public SearchHistoryClickListener(SearchSimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the history adapter's data, so it must match the row that adapter
        // displays.
        activity.searchKeyword = activity.historyAdapter.getData().get(position);
        activity.etSearch.setText(activity.searchKeyword);
        activity.rvSearchHistory.setVisibility(View.GONE);
        activity.llSearch.setVisibility(View.GONE);
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.loadData(true);
    }

}
