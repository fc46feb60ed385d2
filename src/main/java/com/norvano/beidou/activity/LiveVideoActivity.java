/*
 * Shows live video for one vehicle. initView reads the car from the intent and asks the server for
 * that car's channels. It gives each channel a stream URL built from ApiConfig.currentLiveHost,
 * the SIM and the physical channel, then lists the channels in an adapter whose rows hold players.
 * playLiveVideo asks the terminal to push one channel's stream and then starts the player in that
 * row. The back key goes to Jzvd first, and onDestroy releases every player.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.EmptyView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.adapter.VideosListAdapter;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.HistoryVideoChannel;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.request.PushStreamRequest;
import com.norvano.beidou.view.MediaIjk;
import com.norvano.beidou.view.MyJzvdStd;
import com.norvano.beidou.R;

import app.user.UserManager;

import app.api.ApiClient;
import app.network.ApiConfig;
import app.listener.LiveVideoChildAttachListener;
import app.listener.LiveVideoItemChildClickListener;
import app.listener.LiveVideoToggleClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 实时视频
 **/
public class LiveVideoActivity extends BeiDouBaseActivity {

    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;

    @BindView(2131231390)
    public RecyclerView rvVideos;

    public VideosListAdapter videosAdapter;

    //视频流类型/码流类型，默认 1（子码流）
    public int streamType = 1;

    public String bizUuid;

    /**
     * Title for every live player; it is the label the streamType comment gives for the default
     * value 1.
     */
    public String videoTitle = "子码流";

    public OrganizitionCar car;

    public EmptyView emptyView;

    /**
     * Holds only this car's id and is sent as the push-stream target.
     */
    public List<Long> carIds = new ArrayList<>();

    /**
     * The list given to the adapter; playLiveVideo reads the URL from it by row position, so
     * positions in both must match.
     */
    public List<HistoryVideoChannel.VideoChannelRespsBean> channels;


    public static void start(Context context, OrganizitionCar organizitionCar) {
        Intent starter = new Intent(context, LiveVideoActivity.class);
        starter.putExtra("param", organizitionCar);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return 2131427382;
    }

    @Override
    public void initView() {
        car = (OrganizitionCar) getIntent().getSerializableExtra("param");
        // car.getCarId() runs unchecked, so a missing extra throws NullPointerException here.
        carIds.add(car.getCarId());
        videosAdapter = new VideosListAdapter(new ArrayList<>());
        emptyView = new EmptyView(mContext);
        videosAdapter.setEmptyView(emptyView);
        rvVideos.setLayoutManager(new LinearLayoutManager(mContext));
        rvVideos.setAdapter(videosAdapter);
        videosAdapter.bindToRecyclerView(rvVideos);
        toolbar.setOnRightTextClickListener(new LiveVideoToggleClickListener(this));
        // A second list holding the same single id, used only for the channel request.
        List<Long> carIds = new ArrayList<>();
        carIds.add(car.getCarId());
        //通过车辆id获取车辆所有通道
        ProgressDialogManager.startProgressBar(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("carIds", carIds);
        rxDisposable.add(ApiClient.getApi().findVideoChannelsByCarIds(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess()) {
                        // Only the first data entry is read, matching the single car id sent; an
                        // empty data list makes get(0) throw.
                        channels = response.getData().get(0).getVideoChannelResps();
                        for (HistoryVideoChannel.VideoChannelRespsBean bean : channels) {
                            // Example: for physical channel 2 the URL is currentLiveHost, then the
                            // SIM after addZeroForNum(sim, 12), then "_2". The URL is set on each
                            // bean before setNewData so every row can use it.
                            bean.setStreamPlayUrl(ApiConfig.currentLiveHost + StringUtil.addZeroForNum(bean.getSim(), 12) + "_" + bean.getPhysicalChannel());
                        }
                        videosAdapter.setNewData(channels);
                    }
                    // Runs after any response, so an empty list shows state 1 both for an empty
                    // result and for a response without codeSuccess; only a request error shows
                    // state 0.
                    if (ListUtil.isEmpty(videosAdapter.getData())) {
                        emptyView.setState(1);
                    }
                }, e -> {
                    ProgressDialogManager.stopProgressBar();
                    if (ListUtil.isEmpty(videosAdapter.getData()))
                        emptyView.setState(0);

                }));
        videosAdapter.setOnItemChildClickListener(new LiveVideoItemChildClickListener(this));
        rvVideos.addOnChildAttachStateChangeListener(new LiveVideoChildAttachListener(this));

    }

    /**
     * 请求终端推流，成功后在对应条目的播放器中播放
     */
    public static void playLiveVideo(LiveVideoActivity activity, int channel, int position, HistoryVideoChannel.VideoChannelRespsBean bean) {
        ProgressDialogManager.startProgressBar(activity.mContext);
        // A new random bizUuid is stored for every play request.
        activity.bizUuid = StringUtil.getRandomString(8);
        // Carries the channel's SIM, the user id, the car ids as target, and the current
        // streamType with the given channel.
        PushStreamRequest request = new PushStreamRequest(bean.getSim(), UserManager.getUserInfo().getUserId(),
                new PushStreamRequest.TargetBean(activity.carIds), new PushStreamRequest.Param9101Bean(activity.streamType, channel),
                activity.bizUuid);
        activity.rxDisposable.add(ApiClient.getApi().submitProtocolTemplate(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess()) {
                        // Looks up that row's player after the response arrives; getViewByPosition
                        // needs the adapter bound to the RecyclerView, which initView does with
                        // bindToRecyclerView.
                        MyJzvdStd player = (MyJzvdStd) activity.videosAdapter.getViewByPosition(position, 2131231755);
                        // The URL comes from channels at the same position, not from bean; the
                        // screen argument is 0 here, against 1 in HorizontalScreenPlayActivity.
                        player.setUp(activity.channels.get(position).getStreamPlayUrl(), activity.videoTitle, 0, MediaIjk.class);
                        player.startVideo();
                    } else {
                        ToastUtils.showShort("\u83b7\u53d6\u89c6\u9891\u5931\u8d25");
                    }
                }, e -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort("\u83b7\u53d6\u89c6\u9891\u5931\u8d25");
                }));
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when a player handled the key, for example by leaving full
        // screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops and releases all Jzvd players when the activity is destroyed.
        Jzvd.releaseAllVideos();
    }

}
