/*
 * Opens the vehicle transfer screen for a tapped search result, passing the activity's context,
 * that row's CarInfo and false as the last argument.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.SearchTransferActivity;
import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.model.CarInfo;

/**
 * 搜索调拨车辆列表项点击监听器
 */
public class SearchTransferItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchTransferActivity activity;

    public SearchTransferItemClickListener(SearchTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the activity's own adapter at the tapped position, not from the
        // adapter argument.
        VehicleTransferActivity.start(
            activity.mContext,
            (CarInfo) activity.adapter.getData().get(position),
            false
        );
    }
}
