/*
 * Handles a tap on a terminal maker row: posts the tapped item on the default EventBus, marks only
 * that row selected, refreshes the list and closes the chooser.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.ChooseTerminalMakerActivity;
import com.norvano.beidou.model.result.TerminalMakerResult;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择终端厂商列表项点击监听器
 */
public class TerminalMakerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ChooseTerminalMakerActivity activity;

    public TerminalMakerItemClickListener(ChooseTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The event carries code 514 and the raw adapter item, and it is posted before any
        // selection flag changes.
        EventBus.getDefault().post(new MessageEvent(514, activity.adapter.getData().get(position)));
        // Clears every other row's flag so one TerminalMakerResult stays selected; for example,
        // tapping position 0 of 3 leaves rows 1 and 2 false.
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
            if (position == i) {
                ((TerminalMakerResult) activity.adapter.getData().get(i)).setSelected(true);
            } else {
                ((TerminalMakerResult) activity.adapter.getData().get(i)).setSelected(false);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.finish();
    }
}
