/*
 * Binds each VideoPipelineInfo row into three CommonInputView fields: channel name, video channel
 * and physical channel. Every bind fills the fields from the item. It then builds one fresh
 * watcher per field, each holding the adapter, the item and the holder. Each watcher is wrapped in
 * a focus listener on that field's inner input, so edits reach the item bound at that moment. The
 * public listener is stored only through setListener or direct assignment, and stays null until
 * then.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.norvano.beidou.R;
import com.norvano.beidou.model.VideoPipelineInfo;

import app.listeners.adapter.CommonInputFocusAttachListener;
import app.listeners.adapter.CommonInputFocusListener;
import app.listeners.adapter.CommonInputFocusToggleListener;
import app.listeners.adapter.PhysicalChannelWatcher;
import app.listeners.adapter.PipelineChannelNameWatcher;
import app.listeners.adapter.VideoChannelWatcher;

import java.util.List;

public class AisleAdapter extends BaseQuickAdapter<VideoPipelineInfo, BaseViewHolder> {


    /**
     * Null until setListener is called. Anything that reads it must allow for that.
     */
    public PipelineChangeListener listener;



    public AisleAdapter(@Nullable List<VideoPipelineInfo> data) {
        super(R.layout.item_video_aisle, data);
    }


    public interface PipelineChangeListener {
        void onPipelineChanged(int index, VideoPipelineInfo data);
    }


    public void setListener(PipelineChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, VideoPipelineInfo item) {
        CommonInputView civChannelName = helper.getView(R.id.civ_channelName);
        CommonInputView civVideoChannel = helper.getView(R.id.civ_videoChannel);
        CommonInputView civPhysicsChannel = helper.getView(R.id.civ_physicsChannel);

        // The fields are filled before the new focus listeners are attached. A view holds only one
        // OnFocusChangeListener, so the calls below replace whatever a recycled row carried from
        // its previous item.
        civChannelName.setText(item.getChannelName());
        civVideoChannel.setText(item.getVideoChannel());
        civPhysicsChannel.setText(item.getPhysicalChannel());

        // New watchers are built on every bind so that each captures the current item. Reusing one
        // from an earlier bind would write edits into the row's previous item.
        PipelineChannelNameWatcher channelNameWatcher = new PipelineChannelNameWatcher(this, item, helper);
        VideoChannelWatcher videoChannelWatcher = new VideoChannelWatcher(this, item, helper);
        PhysicalChannelWatcher physicsChannelWatcher = new PhysicalChannelWatcher(this, item, helper);

        // Each field gets a different focus listener class (plain, attach, toggle) around its own
        // watcher.
        civChannelName.getInput().setOnFocusChangeListener(
                new CommonInputFocusListener(this, civChannelName, channelNameWatcher));

        civVideoChannel.getInput().setOnFocusChangeListener(
                new CommonInputFocusAttachListener(this, civVideoChannel, videoChannelWatcher));

        civPhysicsChannel.getInput().setOnFocusChangeListener(
                new CommonInputFocusToggleListener(this, civPhysicsChannel, physicsChannelWatcher));
    }
}
