/*
 * Returns a picked vehicle group to other screens. It posts the tapped item on the default
 * EventBus as a MessageEvent with code 513, then closes this screen.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.SearchVehicleGroupActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 车辆组界面RecyclerView的item点击事件.
 */
public class SearchVehicleGroupItemClickListener implements BaseQuickAdapter.OnItemClickListener
{

    public final SearchVehicleGroupActivity activity;

    public SearchVehicleGroupItemClickListener(SearchVehicleGroupActivity activity) {
        this.activity = activity;
    }


    /**
     * The item is read from activity.adapter, not from the baseQuickAdapter argument, and is
     * posted before finish() is called.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position)
    {
        // 发送选中的车辆组事件后关闭界面
        EventBus.getDefault().post(new MessageEvent(513,
                activity.adapter.getData().get(position)));
        activity.finish();
    }
}
