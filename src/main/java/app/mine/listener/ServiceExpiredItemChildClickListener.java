/*
 * Handles a tap on a child view of a service expired row. It closes the fragment's activity, posts
 * event 528, adds the row's car id to the fragment's organizationCars list, and posts event 521
 * with that list.
 */
package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.fragment.ServiceExpiredFragment;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.ServiceExpiredResult;

import org.greenrobot.eventbus.EventBus;

public class ServiceExpiredItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ServiceExpiredFragment fragment;

    public ServiceExpiredItemChildClickListener(ServiceExpiredFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.activity.finish();
        EventBus.getDefault().post(new MessageEvent(528));
        // The row is read from fragment.adapter and cast to ServiceExpiredResult. Only its car id
        // goes into a new OrganizitionCar appended to the shared list.
        fragment.organizationCars.add(new OrganizitionCar(((ServiceExpiredResult) fragment.adapter.getData().get(position)).getCarId()));
        EventBus.getDefault().post(new MessageEvent(521, fragment.organizationCars));
    }
}
