/*
 * Binds each history video channel to a row that holds a channel name and a MyJzvdStd player. Each
 * bind loads a fixed drawable as the player's thumbnail, records the row's position in the player
 * and registers the player's start button for child clicks.
 */
package com.norvano.beidou.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.HistoryVideoChannel;
import com.norvano.beidou.view.MyJzvdStd;

import com.bumptech.glide.Glide;

import java.util.List;

public class VideosListAdapter extends BaseQuickAdapter<HistoryVideoChannel.VideoChannelRespsBean, BaseViewHolder> {

    public VideosListAdapter(List<HistoryVideoChannel.VideoChannelRespsBean> data) {
        super(2131427541, data);
    }

    @Override
    public void convert(BaseViewHolder holder, HistoryVideoChannel.VideoChannelRespsBean item) {
        holder.setText(R.id.tv_channel, item.getChannelName());
        MyJzvdStd jzVideoPlayerStandard = holder.getView(R.id.video_player);
        // Read at bind time, so a recycled row gets its new position each time it is rebound.
        int position = holder.getLayoutPosition();
        // The same drawable resource is loaded for every row; nothing about the channel affects
        // the thumbnail.
        Glide.with(mContext)
                .asDrawable()
                .load(2131165758)
                .into(jzVideoPlayerStandard.thumbImageView);

        jzVideoPlayerStandard.positionInList = position;

        //播放按钮点击事件
        holder.addOnClickListener(jzVideoPlayerStandard.startButton.getId());
    }
}
