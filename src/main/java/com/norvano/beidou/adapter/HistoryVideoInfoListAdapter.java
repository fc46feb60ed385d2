/*
 * Lists recorded video segments, each showing the channel as "视频通道" plus its number, the stream
 * type text, and formatted begin and end times.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.HistoryVideoInfo;

import app.util.ParamsHelper;

import java.util.List;

public class HistoryVideoInfoListAdapter extends BaseQuickAdapter<HistoryVideoInfo.VideoMsgVoListBean, BaseViewHolder> {
    public HistoryVideoInfoListAdapter(@Nullable List<HistoryVideoInfo.VideoMsgVoListBean> data) {
        super(R.layout.item_history_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HistoryVideoInfo.VideoMsgVoListBean item) {
        // Begin and end are epoch milliseconds. TimeUtils formats them with the given pattern in
        // the device's default time zone.
        helper.setText(R.id.txtVideoAisle, ParamsHelper.newBuilder("视频通道").append(item.getLcn()).toString())
                .setText(R.id.txtVideoType, item.getStreamTypeText())
                .setText(R.id.txtStartTime, TimeUtils.millis2String(item.getBeginTime(),"yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.txtEndTime,TimeUtils.millis2String(item.getEndTime(),"yyyy-MM-dd HH:mm:ss"));
    }
}
