/*
 * Closes the landscape playback screen by finishing the activity when the view this listener is
 * attached to is clicked.
 */
package app.listener;

import android.view.View;

import com.norvano.beidou.activity.HorizontalScreenPlayActivity;

/**
 * 横屏播放界面关闭事件.
 */
public class HorizontalScreenPlayCloseListener implements View.OnClickListener {

    public final HorizontalScreenPlayActivity activity;

    public HorizontalScreenPlayCloseListener(HorizontalScreenPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() ends this activity, so Android returns to the previous screen in the task.
        activity.finish();
    }
}
