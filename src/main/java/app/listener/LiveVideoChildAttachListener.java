/*
 * Stops video playback when a list row holding the currently playing player scrolls off screen.
 * RecyclerView calls it on attach and detach, and only detach does any work.
 */
package app.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.norvano.beidou.R;
import com.norvano.beidou.activity.LiveVideoActivity;

public class LiveVideoChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    public LiveVideoChildAttachListener(LiveVideoActivity activity) {
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Rows without a player view yield null here and are skipped.
        Jzvd jzpd = view.findViewById(R.id.video_player);
        if (jzpd != null) {
            // The detached row's player is matched to the active global player by the URL that
            // player is currently playing.
            if (Jzvd.CURRENT_JZVD != null && jzpd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                // A player in fullscreen keeps running after its row leaves the list; any other
                // screen mode is released.
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        }
    }
}
