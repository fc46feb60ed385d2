/*
 * Handles a tap on an ICC list row: posts the tapped item on the default EventBus, marks only that
 * row selected, refreshes the list and closes the chooser.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.ChooseICCActivity;
import com.norvano.beidou.model.result.ICCResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择ICC列表项点击监听器
 */
public class ChooseIccItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseICCActivity activity;

    public ChooseIccItemClickListener(ChooseICCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The event carries code 515 and the raw adapter item, and it is posted before any
        // selection flag changes.
        EventBus.getDefault().post(new MessageEvent(515, activity.adapter.getData().get(position)));
        // Clears every other row's flag so one ICCResult stays selected; for example, tapping
        // position 2 of 4 leaves rows 0, 1 and 3 false.
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            if (position == i) {
                ((ICCResult) activity.adapter.getData().get(i)).setSelected(true);
            } else {
                ((ICCResult) activity.adapter.getData().get(i)).setSelected(false);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.finish();
    }
}
