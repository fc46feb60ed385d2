package app.listener;

import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.view.HistoryVideoFilterPopWindow;

/**
 * 历史视频界面筛选事件.
 */
public class HistoryVideoFilterListener implements HistoryVideoFilterPopWindow.OnClickOKListener {

    public final HistoryVideoChannelResponseConsumer owner;

    public HistoryVideoFilterListener(HistoryVideoChannelResponseConsumer owner) {
        this.owner = owner;
    }

    /**
     * Stream type, channel and flag are all stored before the request, because
     * loadTerminalHistoryVideo and loadHistoryVideoList read them. The flag also decides which of the
     * two runs.
     */
    @Override
    public void OnClickOK(int streamType, int lcn, boolean mQuality) {
        owner.activity.streamType = streamType;
        owner.activity.logicalChannel = lcn;
        owner.activity.enabled = mQuality;
        if (mQuality) {
            HistoryVideoActivity.loadTerminalHistoryVideo(owner.activity);
        } else {
            HistoryVideoActivity.loadHistoryVideoList(owner.activity);
        }
    }
}
