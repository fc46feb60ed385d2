/*
 * After the ICC list loads, marks the rows whose id matches the activity's selectedICC, so a
 * reopened chooser shows the earlier pick.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.activity.ChooseICCActivity;
import com.norvano.beidou.model.result.ICCResult;

/**
 * 选择ICC列表回调
 */
public class ChooseIccSelectionCallback implements HlBaseListActivity.OnDataLoadedListener {
    public final ChooseICCActivity activity;

    public ChooseIccSelectionCallback(ChooseICCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded() {
        // With no prior selection nothing is marked and no refresh is issued.
        if (activity.selectedICC != null) {
            for (int i = 0; i < activity.adapter.getData().size(); i++) {
                // Ids are compared with equals; rows that don't match keep whatever flag they
                // already had.
                if (((ICCResult) activity.adapter.getData().get(i)).getId().equals(activity.selectedICC.getId())) {
                    ((ICCResult) activity.adapter.getData().get(i)).setSelected(true);
                }
            }
            activity.adapter.notifyDataSetChanged();
        }
    }
}
