/*
 * After the terminal maker list loads, marks the rows whose id matches the activity's
 * selectedMaker, so a reopened chooser shows the earlier pick.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.activity.ChooseTerminalMakerActivity;
import com.norvano.beidou.model.result.TerminalMakerResult;

/**
 * 选择终端厂商列表回调
 */
public class ChooseTerminalMakerSelectionCallback implements HlBaseListActivity.OnDataLoadedListener {
    public final ChooseTerminalMakerActivity activity;

    public ChooseTerminalMakerSelectionCallback(ChooseTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded() {
        // With no prior selection nothing is marked and no refresh is issued.
        if (activity.selectedMaker != null) {
            for (int i = 0; i < activity.adapter.getData().size(); i++) {
                // Ids are compared with equals; rows that don't match keep whatever flag they
                // already had, and every match is marked.
                if (((TerminalMakerResult) activity.adapter.getData().get(i)).getId().equals(activity.selectedMaker.getId())) {
                    ((TerminalMakerResult) activity.adapter.getData().get(i)).setSelected(true);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
