package app.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.model.HistoryVideoInfo;

import f.a.e.b_2;

import java.util.List;

/**
 * 历史视频界面列表请求响应事件.
 */
public class HistoryVideoListResponseConsumer implements b_2 {

    public final HistoryVideoActivity activity;

    public HistoryVideoListResponseConsumer(HistoryVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) {
        CommonResponse<List<HistoryVideoInfo.VideoMsgVoListBean>> result = (CommonResponse<List<HistoryVideoInfo.VideoMsgVoListBean>>) response;
        // The progress bar is stopped first, whatever the result, so it never stays on after a
        // failure.
        ProgressDialogManager.stopProgressBar();
        if (result.codeSuccess()) {
            // On failure the adapter keeps its previous data.
            HistoryVideoActivity.getAdapter(activity).setNewData(result.getData());
        }
        // State 1 is set whenever the list is empty after the response, including a failure with
        // no earlier data.
        if (ListUtil.isEmpty(HistoryVideoActivity.getAdapter(activity).getData())) {
            HistoryVideoActivity.getEmptyView(activity).setState(1);
        }
    }
}
