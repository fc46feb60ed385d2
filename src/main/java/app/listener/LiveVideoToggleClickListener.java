package app.listener;

import android.view.View;

import cn.jzvd.Jzvd;

import com.norvano.beidou.activity.LiveVideoActivity;

public class LiveVideoToggleClickListener implements View.OnClickListener {
    public final LiveVideoActivity activity;

    public LiveVideoToggleClickListener(LiveVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Switches between stream type 1 (子码流) and 0 (主码流). Any value other than 1 switches to 1.
        if (LiveVideoActivity.getStreamType(this.activity) == 1) {
            this.activity.toolbar.setTitleText("主码流");
            LiveVideoActivity.setVideoTitle(this.activity, "主码流");
            LiveVideoActivity.setStreamType(this.activity, 0);
            // Releases every player so nothing keeps playing the stream that was just switched
            // away from.
            Jzvd.releaseAllVideos();
        } else {
            this.activity.toolbar.setTitleText("子码流");
            LiveVideoActivity.setVideoTitle(this.activity, "子码流");
            LiveVideoActivity.setStreamType(this.activity, 1);
            Jzvd.releaseAllVideos();
        }
    }
}
