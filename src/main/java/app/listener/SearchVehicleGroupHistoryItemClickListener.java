/*
 * Reruns a search from a tapped history entry. The entry becomes both the keyword and the search
 * box text, the history and search panels hide, the result list shows, and loadData(true) reloads.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.SearchVehicleGroupActivity;

/**
 * 车辆组界面历史搜索记录item点击事件.
 */
public class SearchVehicleGroupHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final SearchVehicleGroupActivity activity;

    public SearchVehicleGroupHistoryItemClickListener(SearchVehicleGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int
            position) {
        // Reads from historyAdapter, not the adapter argument, and does not add the entry to
        // history again.
        activity.keyword = activity.historyAdapter.getData().get(position);
        activity.etSearch.setText(activity.keyword);
        activity.rvSearchHistory.setVisibility(View.GONE);
        activity.llSearch.setVisibility(View.GONE);
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.loadData(true);
    }
}
