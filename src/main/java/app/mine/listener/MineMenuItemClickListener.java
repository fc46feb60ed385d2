/*
 * Opens a screen when a row of the mine menu list is tapped. The screen is chosen by the title
 * text of the tapped row's data item, not by its position, so reordering rows does not change
 * where each one leads.
 */
package app.mine.listener;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.AgentRankActivity;
import com.norvano.beidou.activity.AlarmCarsActivity;
import com.norvano.beidou.activity.CompanyRankActivity;
import com.norvano.beidou.activity.OfflineCarActivity;
import com.norvano.beidou.activity.ParkActivity;
import com.norvano.beidou.activity.PlatformCheckActivity;
import com.norvano.beidou.activity.ServiceExpiredActivity;
import com.norvano.beidou.activity.UntreatedAlarmActivity;
import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.model.CommonRecycleBean;

public class MineMenuItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public MineMenuItemClickListener(MineFragment fragment) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every item in the adapter is a CommonRecycleBean; any other item type
        // throws ClassCastException here.
        CommonRecycleBean data = (CommonRecycleBean) adapter.getData().get(position);
        // Strings are matched with equals, so a title must equal a case exactly. For example,
        // "离线车辆" opens OfflineCarActivity. A title matching none of the eight cases does nothing,
        // and a null title throws NullPointerException.
        switch (data.getTitle()) {
            case "代理商排行":
                ActivityUtils.startActivity(AgentRankActivity.class);
                break;
            case "公司排行":
                ActivityUtils.startActivity(CompanyRankActivity.class);
                break;
            case "平台查岗":
                ActivityUtils.startActivity(PlatformCheckActivity.class);
                break;
            case "服务到期":
                ActivityUtils.startActivity(ServiceExpiredActivity.class);
                break;
            case "报警待办":
                ActivityUtils.startActivity(UntreatedAlarmActivity.class);
                break;
            case "报警车辆":
                ActivityUtils.startActivity(AlarmCarsActivity.class);
                break;
            case "离线车辆":
                ActivityUtils.startActivity(OfflineCarActivity.class);
                break;
            case "停车查询":
                ActivityUtils.startActivity(ParkActivity.class);
                break;
        }
    }
}
