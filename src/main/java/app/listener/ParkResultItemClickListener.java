/*
 * Handles a tap on a child view of a park result row. It closes ParkActivity, posts event 528,
 * adds the row's car id to organizationCarList and posts event 521 with that list.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.ParkActivity;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.result.ParkAndOfflineResult;

import org.greenrobot.eventbus.EventBus;

public class ParkResultItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ParkActivity activity;

    public ParkResultItemClickListener(ParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        activity.finish();
        EventBus.getDefault().post(new MessageEvent(528));
        // The position must index the adapter data, and that row must be a ParkAndOfflineResult or
        // the cast fails. The list is appended to, not replaced, so any cars already in it are
        // sent too.
        activity.organizationCarList.add(new OrganizitionCar(((ParkAndOfflineResult) activity.adapter.getData().get(position)).getCarId()));
        EventBus.getDefault().post(new MessageEvent(521, activity.organizationCarList));
    }
}
