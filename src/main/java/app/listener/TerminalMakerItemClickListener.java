package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.norvano.beidou.activity.ChooseTerminalMakerActivity;
import com.norvano.beidou.model.result.TerminalMakerResult;

import k.a.a.d_2;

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
        // The tapped maker is posted with event code 514 before the page closes, so listeners for
        // that code receive it.
        d_2.a().a(new MessageEvent(514, activity.getAdapter5().getData().get(position)));
        // Afterwards exactly one row is selected, the tapped one, and all other rows are cleared.
        for (int i = 0; i < activity.getAdapter6().getData().size(); i++) {
            if (position == i) {
                ((TerminalMakerResult) activity.getAdapter7().getData().get(i)).setSelected(true);
            } else {
                ((TerminalMakerResult) activity.getAdapter8().getData().get(i)).setSelected(false);
            }
        }
        activity.getAdapter9().notifyDataSetChanged();
        // The page closes as soon as the choice is sent.
        activity.finish();
    }
}
