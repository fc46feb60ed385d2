/*
 * Text watcher that stores edited text as a VideoPipelineInfo's channel name and then tells the
 * adapter's listener, if any, which row and item changed.
 */
package app.listeners.adapter;

import android.text.Editable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.util.SimpleTextWatcher;
import com.norvano.beidou.adapter.AisleAdapter;
import com.norvano.beidou.model.VideoPipelineInfo;

public class PipelineChannelNameWatcher extends SimpleTextWatcher {

    public final AisleAdapter adapter;
    public final VideoPipelineInfo info;
    public final BaseViewHolder holder;

    public PipelineChannelNameWatcher(AisleAdapter adapters, VideoPipelineInfo infoes, BaseViewHolder holders) {
        adapter = adapters;
        info = infoes;
        holder = holders;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Setting the name first means the listener receives an already updated item.
        info.setChannelName(s.toString());
        if (adapter.listener != null) {
            // With no listener set, the edit still reaches the model; a holder that is no longer
            // bound reports position -1.
            adapter.listener.onPipelineChanged(holder.getAdapterPosition(), info);
        }
    }
}
