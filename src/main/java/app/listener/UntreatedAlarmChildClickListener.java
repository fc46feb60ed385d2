/*
 * Handles a tap on a child view inside an untreated alarm row. It finishes the screen, posts code
 * 528 on the default EventBus, adds an OrganizitionCar for the row's car id to the activity's list
 * and posts that list with code 521.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.UntreatedAlarmActivity;
import com.norvano.beidou.model.OrganizitionCar;

import org.greenrobot.eventbus.EventBus;

/**
 * UntreatedAlarmActivity的childClickListener监听器
 */
public class UntreatedAlarmChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final UntreatedAlarmActivity activity;

    public UntreatedAlarmChildClickListener(UntreatedAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            // finish does not end this method, so the adapter and list calls below still run after
            // it.
            UntreatedAlarmActivity.getActivity(activity).finish();
            EventBus.getDefault().post(new MessageEvent(528));
            // The car is appended to the activity's existing list, so the posted list also carries
            // any cars already in it.
            UntreatedAlarmActivity.getOrganizitionCarList(activity).add(new OrganizitionCar(UntreatedAlarmActivity.getAdapter(activity).getData().get(position).getCarIdWithLong()));
            EventBus.getDefault().post(new MessageEvent(521, UntreatedAlarmActivity.getOrganizitionCarList(activity)));

    }
}
