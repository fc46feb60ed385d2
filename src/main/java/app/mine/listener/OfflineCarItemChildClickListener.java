/*
 * Handles a tap on a child view of an offline car row. It closes the fragment's activity, posts
 * event 528, then posts event 521 with the fragment's car list after adding the tapped row's car
 * id to it.
 */
package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.fragment.OfflineCarFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.result.ParkAndOfflineResult;

import org.greenrobot.eventbus.EventBus;

public class OfflineCarItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final OfflineCarFragment fragment;

    public OfflineCarItemChildClickListener(OfflineCarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.activity.finish();
        EventBus.getDefault().post(new MessageEvent(528));
        // The row is read from fragment.adapter and cast to ParkAndOfflineResult, and only its car
        // id is kept in a new OrganizitionCar.
        fragment.cars.add(new OrganizitionCar(((ParkAndOfflineResult) fragment.adapter.getData().get(position)).getCarId()));
        EventBus.getDefault().post(new MessageEvent(521, fragment.cars));
    }
}
