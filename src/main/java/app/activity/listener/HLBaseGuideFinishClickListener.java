/*
 * Ends the guide when the user clicks. It records in the "common" key-value store that the guide
 * was seen, then notifies the activity and closes it.
 */
package app.activity.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseGuideActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import app.config.AppKeyProvider;

public class HLBaseGuideFinishClickListener implements View.OnClickListener {

    public final HLBaseGuideActivity activity;

    public HLBaseGuideFinishClickListener(HLBaseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Stored first so the flag is already saved before onGuideFinished runs and the activity
        // finishes.
        MMKVHelper.getInstance("common").put(AppKeyProvider.PolicyKey.guideKey, true);
        activity.onGuideFinished();
        activity.finish();
    }

}
