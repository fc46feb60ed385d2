/*
 * Opens the add-car screen with the CarInfo of the result row whose child view was tapped. Every
 * child click on a row leads there, whichever child view fired.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.SearchVehicleActivity;
import com.norvano.beidou.model.CarInfo;

/**
 * 搜索车辆结果列表项子控件点击监听器
 */
public class SearchVehicleItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SearchVehicleActivity activity;

    public SearchVehicleItemChildClickListener(SearchVehicleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is taken from the activity's adapter, not from the adapter argument.
        AddCarActivity.start(activity.mContext, (CarInfo) activity.adapter.getData().get(position));
    }
}
