/*
 * Handles the channel list response for the history video screen. On success it takes the first
 * channel's SIM as the activity's statusFilter and starts the terminal history load. It then
 * builds the filter pop-up from the channel list, with a HistoryVideoFilterListener that reaches
 * the activity through this consumer. A failed response changes nothing.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.model.HistoryVideoChannel;
import com.norvano.beidou.view.HistoryVideoFilterPopWindow;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 历史视频界面通道请求响应事件.
 */
public class HistoryVideoChannelResponseConsumer implements Consumer {

    public final HistoryVideoActivity activity;

    public HistoryVideoChannelResponseConsumer(HistoryVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object response) {
        // The unchecked cast requires the stream to emit a CommonResponse holding a list of
        // HistoryVideoChannel.
        CommonResponse<List<HistoryVideoChannel>> result = (CommonResponse<List<HistoryVideoChannel>>) response;
        if (result.codeSuccess()) {
            if (!ListUtil.isEmpty(result.getData())) {
                // With an empty or null list, statusFilter keeps its previous value, yet the load
                // and the pop-up below still run.
                activity.statusFilter = result.getData().get(0).getSim();
            }
            HistoryVideoActivity.loadTerminalHistoryVideo(activity);
            activity.filterPopWindow = new HistoryVideoFilterPopWindow(activity.mContext, result.getData());
            activity.filterPopWindow.setOnClickOKListener(new HistoryVideoFilterListener(this));
        }
    }
}
