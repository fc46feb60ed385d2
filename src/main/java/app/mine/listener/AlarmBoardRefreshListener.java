/*
 * Handles a swipe-to-refresh on the alarm board by asking the fragment to reload its statistics.
 * The listener keeps no state of its own.
 */
package app.mine.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvano.beidou.fragment.AlarmBoardFragment;

public class AlarmBoardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final AlarmBoardFragment fragment;

    public AlarmBoardRefreshListener(AlarmBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        AlarmBoardFragment.refreshStatistics(fragment);
    }
}
