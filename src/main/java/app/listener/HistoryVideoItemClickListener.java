/*
 * Builds a playback address for the tapped history video item and plays it. With the activity's
 * enabled flag set, it plays inside this screen from the playback host. Otherwise it opens a
 * landscape player on a file address from the video host.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.activity.HorizontalScreenPlayActivity;
import com.norvano.beidou.model.HistoryVideoInfo;

import app.network.ApiConfig;

/**
 * 历史视频界面RecyclerView item点击事件.
 */
public class HistoryVideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final HistoryVideoActivity activity;

    public HistoryVideoItemClickListener(HistoryVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HistoryVideoInfo.VideoMsgVoListBean videoInfo = ((HistoryVideoInfo.VideoMsgVoListBean) adapter.getData().get(position));
        if (activity.enabled) {
            // The address is currentPlaybackHost, then statusFilter passed through addZeroForNum
            // with 12, then "_" and the item's logical channel number.
            String videoPath = ApiConfig.currentPlaybackHost + StringUtil.addZeroForNum(activity.statusFilter, 12) + "_" + ((HistoryVideoInfo.VideoMsgVoListBean) adapter.getData().get(position)).getLcn();
            HistoryVideoActivity.playHistoryVideo(activity, videoInfo, videoPath);
        } else {
            // Needs a non-empty carIds. For car id "A1", channel 2, begin 100, end 200 and file
            // "x.mp4", the path is the video host followed by "A1_2_100_200/mp4/x.mp4".
            String videoPath = ApiConfig.currentVideoHost + activity.carIds.get(0) + "_" + videoInfo.getLcn() + "_" + videoInfo.getBeginTime() + "_" + videoInfo.getEndTime() + "/mp4/" + videoInfo.getFileName();
            HorizontalScreenPlayActivity.start(activity.mContext, videoPath, videoInfo.getStreamTypeText2());
        }
    }
}
