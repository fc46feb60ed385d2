/*
 * On swipe-to-refresh, reloads both ranking lists of the basic data fragment, first the agent
 * ranking and then the company ranking, through the fragment's static helpers.
 */
package app.mine.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norvano.beidou.fragment.BasicDataFragment;

public class BasicDataRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final BasicDataFragment fragment;

    public BasicDataRefreshListener(BasicDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        BasicDataFragment.reloadAgentRank(fragment);
        BasicDataFragment.reloadCompanyRank(fragment);
    }
}
