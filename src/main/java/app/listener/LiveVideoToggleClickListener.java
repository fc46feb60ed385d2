/*
 * Toggles the live video between two stream types on click. It updates the toolbar title, the
 * activity's videoTitle and streamType together, then releases every player.
 */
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
        // streamType 1 is shown as the sub stream and 0 as the main stream, so a click flips 1 to
        // 0 and any other value to 1.
        if (this.activity.streamType == 1) {
            this.activity.toolbar.setTitleText("主码流");
            this.activity.videoTitle = "主码流";
            this.activity.streamType = 0;
            // Both branches release all players after the switch, so nothing keeps playing under
            // the previous stream type.
            Jzvd.releaseAllVideos();
        } else {
            this.activity.toolbar.setTitleText("子码流");
            this.activity.videoTitle = "子码流";
            this.activity.streamType = 1;
            Jzvd.releaseAllVideos();
        }
    }
}
