package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.SearchTransferActivity;
import com.norvano.beidou.activity.VehicleTransferActivity;

/**
 * 搜索结果列表子项点击监听
 */

public class SearchTransferChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SearchTransferActivity activity;

    public SearchTransferChildClickListener(SearchTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens vehicle transfer for the tapped row, read from the activity's list adapter rather
        // than the callback's, with the activity as context.
        VehicleTransferActivity.start(activity.mContext, activity.adapter.getData().get(position));
    }
}
