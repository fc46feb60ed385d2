/*
 * Applies a time range chosen in the history video pop-up: it shows the range text, stores the
 * begin and end times on the activity, then reloads.
 */
package app.listener;

import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.view.HistoryVideoTimeChoosePopWindow;

/**
 * 历史视频界面时间选择监听事件.
 */
public class HistoryVideoTimeChooseListener implements HistoryVideoTimeChoosePopWindow.OnClickOKListener {

    public final HistoryVideoActivity activity;

    public HistoryVideoTimeChooseListener(HistoryVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClickOK(long beginTime, long endTime, String timeText) {
        activity.tvTimeChoose.setText(timeText);
        activity.beginTime = beginTime;
        activity.endTime = endTime;
        // The enabled flag, which the filter pop-up also sets, chooses the terminal history load
        // over the video list load. Either one runs only after the new times are stored.
        if (activity.enabled) {
            HistoryVideoActivity.loadTerminalHistoryVideo(activity);
        } else {
            HistoryVideoActivity.loadHistoryVideoList(activity);
        }
    }
}
