package app.listener;

import android.text.TextUtils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity.OnDataLoadedListener;
import com.norvano.beidou.activity.AgentRankActivity;

public class AgentRankLoadedListener implements OnDataLoadedListener {

    public final AgentRankActivity activity;

    public AgentRankLoadedListener(AgentRankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataLoaded() {
        // The total count line (the answer's obj) is written only when it is non-empty; otherwise
        // the old text stays.
        if (!TextUtils.isEmpty(AgentRankActivity.getTag(activity))) {
            activity.tvTotalCount.setText(AgentRankActivity.readTag(activity));
        }
    }

}
