/*
 * Shows a drop-down filter panel with a partial-screen shadow for history video, offering three
 * single-choice groups: picture quality, channel and storage location. When the panel is created,
 * onCreate fills the three lists and gives each RecyclerView an adapter and a layout manager. Only
 * after that does it install the tap listeners. Taps rewrite the chosen flags and the stream,
 * channel and isTerminal fields. OK hands those three values to the listener, and the getters read
 * the same fields. The channel group comes from the first entry of the list given to the
 * two-argument constructor, with 全部 always placed first.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.CompletionStatusAdapter;
import com.norvano.beidou.model.HistoryVideoChannel;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class HistoryVideoFilterPopWindow extends PartShadowPopupView {

    public CompletionStatusAdapter streamAdapter;
    /**
     * Unlike the other two adapters, this one is built in onCreate as an anonymous
     * BaseQuickAdapter that draws channels with its own item layout and colors.
     */
    public BaseQuickAdapter channelAdapter;
    public CompletionStatusAdapter storageAdapter;


    public List<DictionaryResult.Dictionary> streams = new ArrayList<>();
    public List<DictionaryResult.Dictionary> channels = new ArrayList<>();
    public List<DictionaryResult.Dictionary> storages = new ArrayList<>();
    /**
     * Both start at 0, matching the items with id "0" that onCreate preselects, so OK without any
     * tap reports 0 for both.
     */
    public int  stream,channel;

    /**
     * Starts true to match the preselected storage item with id "0".
     */
    public boolean isTerminal=true;

    @BindView(R.id.rv_stream_type)
    public RecyclerView rvStreamType;
    @BindView(R.id.rv_channel)
    public RecyclerView rvChannel;
    @BindView(R.id.rv_storage_location)
    public RecyclerView rvStorageLocation;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    /**
     * onCreate reads only the first element's channels; without channels only 全部 is offered.
     * The one-argument constructor leaves it null.
     */
    public List<HistoryVideoChannel> channelList;

    public Context mContext;

    public HistoryVideoFilterPopWindow(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public HistoryVideoFilterPopWindow(@NonNull Context context, List<HistoryVideoChannel> channelList){
        super(context);
        mContext=context;
        this.channelList=channelList;
    }

    /**
     * XPopup inflates this layout into the popup; onCreate then binds views from it.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_video_history_filter;
    }

    /**
     * Must run after all three adapters exist, so onCreate calls it last. Each listener clears
     * every flag in its own list, flags the tapped item, redraws, then stores that item's value.
     */
    private void setAdapterItemClickListener(){
        streamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DictionaryResult.Dictionary dictionary : streams) {
                    dictionary.setChosen(false);
                }
                streams.get(position).setChosen(true);
                streamAdapter.notifyDataSetChanged();
                // Ids must be integer strings, or parseInt throws NumberFormatException during the
                // tap; the quality ids here are "0" to "2".
                stream = Integer.parseInt(streams.get(position).getId());
            }
        });
        channelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DictionaryResult.Dictionary dictionary : channels) {
                    dictionary.setChosen(false);
                }
                channels.get(position).setChosen(true);
                channelAdapter.notifyDataSetChanged();
                // Channel ids other than "0" come from videoChannel values in the constructor's
                // list, so those must parse as integers too.
                channel = Integer.parseInt(channels.get(position).getId());
            }
        });
        storageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                for (DictionaryResult.Dictionary dictionary : storages) {
                    dictionary.setChosen(false);
                }
                storages.get(position).setChosen(true);
                storageAdapter.notifyDataSetChanged();
                // Only id "0" means terminal; any other id, here "1", selects the server.
                if ("0".equals(storages.get(position).getId())){
                    isTerminal=true;
                }else {
                    isTerminal=false;
                }
            }
        });
    }

    /**
     * Getters return the last tapped values even if the panel was closed with cancel, since cancel
     * resets nothing.
     */
    public int getStream() {
        return stream;
    }

    public int getChannel() {
        return channel;
    }

    public boolean isTerminal() {
        return isTerminal;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Reports the current fields whether or not the user tapped anything; with no taps
                // the values are 0, 0 and true.
                if (mOnClickOKListener != null) {
                    mOnClickOKListener.OnClickOK(stream, channel, isTerminal);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate() {
        // Passes the popup as both target and source, so view lookups search this popup's own
        // hierarchy.
        ButterKnife.bind(this,this);
        // The third argument flags the item as chosen, so each group opens with its id "0" item
        // selected.
        streams.add(new DictionaryResult.Dictionary("0", "全部画质", true));
        streams.add(new DictionaryResult.Dictionary("1", "清晰画质"));
        streams.add(new DictionaryResult.Dictionary("2", "普通画质"));

        streamAdapter = new CompletionStatusAdapter(streams);

        //设置管理器
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        //设置为水平展示
        manager1.setOrientation(RecyclerView.HORIZONTAL);
        rvStreamType.setLayoutManager(manager1);

        //绑定适配器
        rvStreamType.setAdapter(streamAdapter);

        storages.add(new DictionaryResult.Dictionary("0", "终端设备", true));
        storages.add(new DictionaryResult.Dictionary("1", "服务器"));

        storageAdapter = new CompletionStatusAdapter(storages);

        //设置管理器
        LinearLayoutManager manager2 = new LinearLayoutManager(mContext);
        //设置为水平展示
        manager2.setOrientation(RecyclerView.HORIZONTAL);
        rvStorageLocation.setLayoutManager(manager2);

        //绑定适配器
        rvStorageLocation.setAdapter(storageAdapter);

        if (!ListUtil.isEmpty(channelList)) {
            // Only the first entry's channels are used; any later entries in channelList are
            // ignored.
            List<HistoryVideoChannel.VideoChannelRespsBean> videoChannelResps = channelList.get(0).getVideoChannelResps();
            for (int i = 0; i < videoChannelResps.size(); i++) {
                // Inserting at i keeps the server order. The later insert at 0 then shifts every
                // channel one place right, so two channels give 全部, channel one, channel two.
                channels.add(i,new DictionaryResult.Dictionary(videoChannelResps.get(i).getVideoChannel(), videoChannelResps.get(i).getChannelName()));
            }
        }
        channels.add(0,new DictionaryResult.Dictionary("0", "全部", true));

        channelAdapter = new BaseQuickAdapter<DictionaryResult.Dictionary,BaseViewHolder>(R.layout.history_video_channnel_item,channels) {
            @Override
            public void convert(BaseViewHolder helper, DictionaryResult.Dictionary item) {
                helper.setText(R.id.tv_name,item.getText());
                if (item.isChosen()){
                    // Chosen channels get a highlight text color and background and show the cans
                    // view. The else branch resets all three, which recycled holders need because
                    // they keep their previous styling.
                    helper.setTextColor(R.id.tv_name,Color.parseColor("#0532AB"));
                    helper.setBackgroundColor(R.id.tv_name,Color.parseColor("#DBE8FF"));
                    helper.setVisible(R.id.cans,true);
                }else {
                    helper.setTextColor(R.id.tv_name,Color.parseColor("#666666"));
                    helper.setBackgroundColor(R.id.tv_name,Color.parseColor("#F5F5F5"));
                    helper.setVisible(R.id.cans,false);
                }
            }
        };
        //设置管理器
        GridLayoutManager manager3 = new GridLayoutManager(mContext,4);
        rvChannel.setLayoutManager(manager3);

        rvChannel.setAdapter(channelAdapter);

        setAdapterItemClickListener();
    }

    public interface OnClickOKListener {
        void OnClickOK(int stream, int channel, boolean isTerminal);
    }

    public HistoryVideoFilterPopWindow.OnClickOKListener mOnClickOKListener;

    /**
     * 设置接口方法 利用回调传递点击事件结果
     */
    public HistoryVideoFilterPopWindow setOnClickOKListener(HistoryVideoFilterPopWindow.OnClickOKListener onClickOKListener) {
        mOnClickOKListener = onClickOKListener;
        return this;
    }
}
