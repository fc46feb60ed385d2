/*
 * After the company rank list loads, copies the activity's paginationObj string into the
 * total-count view.
 */
package app.listener;

import android.text.TextUtils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.activity.CompanyRankActivity;

/**
 * 公司排名界面列表回调, 刷新总数显示.
 */
public class CompanyRankTotalCountListener implements HlBaseListActivity.OnDataLoadedListener {

    public final CompanyRankActivity activity;

    public CompanyRankTotalCountListener(CompanyRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded() {
        // TextUtils.isEmpty is true for both null and "", and in those cases the previous total
        // text stays on screen.
        if (!TextUtils.isEmpty(activity.paginationObj)) {
            activity.tvTotalCount.setText(activity.paginationObj);
        }
    }
}
