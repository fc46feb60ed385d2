/*
 * Starts live playback for the channel whose child view was tapped in the adapter. It reads the
 * channel bean at the tapped position and hands its physical channel number to the activity.
 */
package app.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.LiveVideoActivity;
import com.norvano.beidou.model.HistoryVideoChannel;

public class LiveVideoItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final LiveVideoActivity activity;

    public LiveVideoItemChildClickListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's items must be VideoChannelRespsBean, or this cast throws.
        HistoryVideoChannel.VideoChannelRespsBean data = (HistoryVideoChannel.VideoChannelRespsBean) adapter.getItem(position);
        // A null or empty physical channel cannot be parsed, so the user gets a "parameter error"
        // toast instead.
        if (TextUtils.isEmpty(data.getPhysicalChannel())) {
            this.activity.showToast("参数错误");
        } else {
            // A channel string that is not a whole number makes parseInt throw
            // NumberFormatException. Example: "3" plays channel 3 for the row at this position.
            LiveVideoActivity.playLiveVideo(this.activity, Integer.parseInt(data.getPhysicalChannel()), position, data);
        }
    }
}
