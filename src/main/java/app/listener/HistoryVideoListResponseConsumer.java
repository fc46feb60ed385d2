/*
 * Applies the history video list response. It closes the progress dialog and, on success, puts the
 * returned videos into the activity's adapter. When the adapter ends up with no data, it sets the
 * empty view's state to 1.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.model.HistoryVideoInfo;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 历史视频界面列表请求响应事件.
 */
public class HistoryVideoListResponseConsumer implements Consumer {

    public final HistoryVideoActivity activity;

    public HistoryVideoListResponseConsumer(HistoryVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) {
        CommonResponse<List<HistoryVideoInfo.VideoMsgVoListBean>> result = (CommonResponse<List<HistoryVideoInfo.VideoMsgVoListBean>>) response;
        // Runs before the success check, so the dialog also closes on failure.
        ProgressDialogManager.stopProgressBar();
        if (result.codeSuccess()) {
            activity.adapter.setNewData(result.getData());
        }
        // Checks the adapter's data, not the response. A failed request keeps the old list and
        // shows the empty state only if that list is empty, and a non-empty result does not reset
        // the state here.
        if (ListUtil.isEmpty(activity.adapter.getData())) {
            activity.emptyView.setState(1);
        }
    }
}
