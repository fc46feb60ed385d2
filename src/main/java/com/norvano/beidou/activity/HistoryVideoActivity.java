/*
 * Lets the user list and play recorded video for one vehicle. initView reads the car and the car
 * id list from the intent, takes its starting time range from the time-choose popup, and asks the
 * server for the car's video channels. Listener objects from app.listener are each given this
 * activity. The two static loaders send beginTime, endTime, logicalChannel and streamType with a
 * fresh bizUuid. loadTerminalHistoryVideo fills the shared adapter itself, while
 * loadHistoryVideoList passes its result to HistoryVideoListResponseConsumer. playHistoryVideo
 * asks for playback of one listed item and, once accepted, opens HorizontalScreenPlayActivity with
 * the caller's URL.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.EmptyView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.adapter.HistoryVideoInfoListAdapter;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.HistoryVideoInfo;
import com.norvano.beidou.model.OrganizitionCar;
import com.norvano.beidou.model.result.TerminalHistoryVideo;
import com.norvano.beidou.view.HistoryVideoFilterPopWindow;
import com.norvano.beidou.view.HistoryVideoTimeChoosePopWindow;
import com.norvano.beidou.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;

import app.user.UserManager;
import app.api.ApiClient;
import app.listener.HistoryVideoChannelResponseConsumer;
import app.listener.HistoryVideoItemClickListener;
import app.listener.HistoryVideoListResponseConsumer;
import app.listener.HistoryVideoTimeChooseListener;

import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 历史视频
 **/
public class HistoryVideoActivity extends BeiDouBaseActivity {

    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;

    @BindView(2131231680)
    public TextView tvTimeChoose;

    @BindView(2131231342)
    public RecyclerView recyclerView;

    public HistoryVideoInfoListAdapter adapter;

    /**
     * Replaced with a new random 8-character string by each history query before it is sent;
     * playHistoryVideo uses its own id and leaves this field unchanged.
     */
    public String bizUuid;

    /**
     * The query range sent as beginTime and endTime; initView seeds both from the time-choose
     * popup.
     */
    public long beginTime;

    public long endTime;

    /**
     * Sent as logicalChannel and streamType in both history queries; nothing in this class assigns
     * them, so they stay 0 unless set from outside.
     */
    public int logicalChannel;

    public int streamType;

    public EmptyView emptyView;

    public OrganizitionCar car;

    /**
     * Only element 0 is used as carId in the queries and in playback, while the whole list goes to
     * the channel lookup; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public List<Long> carIds;

    public HistoryVideoTimeChoosePopWindow timeChoosePopWindow;

    public String statusFilter;

    /**
     * Left null by this class, which is why onClick checks it before showing it.
     */
    public HistoryVideoFilterPopWindow filterPopWindow;

    public boolean enabled = true;


    /**
     * initView reads both extras back with getSerializableExtra, so the list passed here must be a
     * serializable list such as ArrayList.
     */
    public static void start(Context context, List<Long> carIds, OrganizitionCar car) {
        Intent starter = new Intent(context, HistoryVideoActivity.class);
        starter.putExtra("carIds", (Serializable) carIds);
        starter.putExtra("OrganizitionCar", car);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return 2131427380;
    }

    @Override
    public void initView() {
        // Unchecked cast; a missing extra leaves car null, and car.getCarNumber() on the next line
        // then throws NullPointerException.
        carIds = (List<Long>) getIntent().getSerializableExtra("carIds");
        car = (OrganizitionCar) getIntent().getSerializableExtra("OrganizitionCar");
        toolbar.setTitleText(car.getCarNumber());
        timeChoosePopWindow = new HistoryVideoTimeChoosePopWindow(mContext);
        timeChoosePopWindow.setOnClickOKListener(new HistoryVideoTimeChooseListener(this));
        // The query range starts as the popup's own start and end times, before the user has
        // chosen anything.
        beginTime = timeChoosePopWindow.getStartTime();
        endTime = timeChoosePopWindow.getEndTime();
        // The request goes out before the adapter exists. This works because observeOn(mainThread)
        // posts the result to the main looper, so the consumer runs only after initView returns
        // and the adapter, emptyView and recycler are in place.
        loadLogicalChannel(carIds);
        adapter = new HistoryVideoInfoListAdapter(new ArrayList<>());
        emptyView = new EmptyView(mContext);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HistoryVideoItemClickListener(this));
    }


    /**
     * 获取当前车辆所有通道
     */
    private void loadLogicalChannel(List<Long> carIds) {
        // A successful response goes to HistoryVideoChannelResponseConsumer; only the error lambda
        // stops the progress bar here.
        ProgressDialogManager.startProgressBar(mContext);
        Map<String, Object> map = new HashMap<>();
        map.put("carIds", carIds);
        rxDisposable.add(ApiClient.getApi().findVideoChannelsByCarIds(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryVideoChannelResponseConsumer(this), e -> ProgressDialogManager.stopProgressBar()));

    }

    /**
     * 查询终端上的历史视频
     */
    public static void loadTerminalHistoryVideo(HistoryVideoActivity activity) {
        // Builds the query from the activity's fields; memoryType and videoType are fixed at 0 and
        // alarmComments is empty.
        ProgressDialogManager.startProgressBar(activity.mContext);
        activity.bizUuid = StringUtil.getRandomString(8);
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", activity.beginTime);
        map.put("carId", activity.carIds.get(0));
        map.put("endTime", activity.endTime);
        map.put("logicalChannel", activity.logicalChannel);
        map.put("streamType", activity.streamType);
        map.put("bizUuid", activity.bizUuid);
        map.put("userId", UserManager.getUserInfo().getUserId());
        map.put("alarmComments", "");
        map.put("memoryType", 0);
        map.put("videoType", 0);
        activity.rxDisposable.add(ApiClient.getApi().queryTerminalHistoryVideo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess()) {
                        List<HistoryVideoInfo.VideoMsgVoListBean> list = new ArrayList<>();
                        // Each answer becomes one bean at the same index. Start and end times
                        // arrive as strings for Long.parseLong, so a non-numeric value throws
                        // NumberFormatException inside this consumer, and RxJava's lambda observer
                        // then routes it to the error handler below.
                        for (int i = 0; i < response.getData().getAnswer().size(); i++) {
                            TerminalHistoryVideo.AnswerBean answer = response.getData().getAnswer().get(i);
                            HistoryVideoInfo.VideoMsgVoListBean bean = new HistoryVideoInfo.VideoMsgVoListBean();
                            bean.setBeginTime(Long.parseLong(answer.getStartTime()));
                            bean.setEndTime(Long.parseLong(answer.getEndTime()));
                            bean.setLcn(answer.getChannel());
                            bean.setStreamType(answer.getFrameType());
                            bean.setMemoryType(answer.getStoreType());
                            list.add(i, bean);
                        }
                        // setNewData replaces the whole list. State 1 is set only when a
                        // successful answer held no items; a response without codeSuccess changes
                        // nothing but the progress bar.
                        activity.adapter.setNewData(list);
                        if (ListUtil.isEmpty(activity.adapter.getData())) {
                            activity.emptyView.setState(1);
                        }
                    }
                }, e -> {
                    // On error the current list is kept, and state 0 is shown only if it is
                    // already empty.
                    ProgressDialogManager.stopProgressBar();
                    if (ListUtil.isEmpty(activity.adapter.getData())) {
                        activity.emptyView.setState(0);
                    }
                }));
    }

    /**
     * 清空列表后重新查询历史视频
     */
    public static void loadHistoryVideoList(HistoryVideoActivity activity) {
        ProgressDialogManager.startProgressBar(activity.mContext);
        // Clearing and notifying first removes the old results while the new query runs, so a
        // failed request leaves an empty list and the check below shows state 0.
        activity.adapter.getData().clear();
        activity.adapter.notifyDataSetChanged();
        activity.bizUuid = StringUtil.getRandomString(8);
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", activity.beginTime);
        map.put("carId", activity.carIds.get(0));
        map.put("endTime", activity.endTime);
        map.put("logicalChannel", activity.logicalChannel);
        map.put("streamType", activity.streamType);
        map.put("bizUuid", activity.bizUuid);
        map.put("memoryType", 0);
        map.put("userId", UserManager.getUserInfo().getUserId());
        map.put("videoType", 0);
        // Unlike loadTerminalHistoryVideo this calls queryVideoServers and sends no alarmComments;
        // a successful response goes to HistoryVideoListResponseConsumer with the activity.
        activity.rxDisposable.add(ApiClient.getApi().queryVideoServers(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HistoryVideoListResponseConsumer(activity), e -> {
                    ProgressDialogManager.stopProgressBar();
                    if (ListUtil.isEmpty(activity.adapter.getData())) {
                        activity.emptyView.setState(0);
                    }
                }));
    }

    /**
     * 请求终端回放该段视频，成功后横屏播放
     */
    public static void playHistoryVideo(HistoryVideoActivity activity, HistoryVideoInfo.VideoMsgVoListBean bean, String playUrl) {
        // playUrl is not sent in the request; it is only handed to the player after the server
        // accepts the playback.
        ProgressDialogManager.startProgressBar(activity.mContext);
        // A fresh random id used for this request only; activity.bizUuid is left as it was.
        String randomString = StringUtil.getRandomString(8);
        Map<String, Object> map = new HashMap<>();
        // The begin and end times are the clicked item's times. The item also supplies the
        // channel, memory type and stream type.
        map.put("beginTime", bean.getBeginTime());
        map.put("endTime", bean.getEndTime());
        map.put("logicalChannel", bean.getLcn());
        map.put("bizUuid", randomString);
        map.put("carId", activity.carIds.get(0));
        // playBackControlType and videoType are fixed at 0.
        map.put("playBackControlType", 0);
        map.put("videoType", 0);
        map.put("memoryType", bean.getMemoryType());
        map.put("streamType", bean.getStreamType());
        activity.rxDisposable.add(ApiClient.getApi().playBackVideo(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ProgressDialogManager.stopProgressBar();
                    // Success needs both codeSuccess and an empty failCarList; a non-empty
                    // failCarList counts as failure and shows the same short toast as a request
                    // error. The player title is the item's getStreamTypeText2() value.
                    if (response.codeSuccess() && ListUtil.isEmpty(response.getData().getFailCarList())) {
                        HorizontalScreenPlayActivity.start(activity.mContext, playUrl, bean.getStreamTypeText2());
                    } else {
                        ToastUtils.showShort("\u83b7\u53d6\u89c6\u9891\u5931\u8d25");
                    }
                }, e -> {
                    ProgressDialogManager.stopProgressBar();
                    ToastUtils.showShort("\u83b7\u53d6\u89c6\u9891\u5931\u8d25");
                }));
    }


    @OnClick({2131231680, 2131231670})
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131231670: // tvStatusChoose
                // filterPopWindow is set once the channels have loaded; until then a click on
                // the status view does nothing.
                if (filterPopWindow != null)
                    showAtView(filterPopWindow, view);
                break;
            case 2131231680: // tvTimeChoose
                // timeChoosePopWindow is created in initView, so unlike the filter popup it needs
                // no null check.
                showAtView(timeChoosePopWindow, view);
                break;
            default:
                break;
        }
    }

    /**
     * 在点击的控件下方弹出
     */
    private void showAtView(BasePopupView popupView, View view) {
        // Fills PopupInfo by hand: anchored at the clicked view and placed below it, with
        // popupType chosen from the popup's class. The instanceof checks run in order and the
        // first match wins; a popup that matches none keeps popupType null.
        PopupInfo popupInfo = new PopupInfo();
        popupInfo.atView = view;
        popupInfo.popupPosition = PopupPosition.Bottom;
        PopupType popupType = null;
        if (popupView instanceof CenterPopupView) {
            popupType = PopupType.Center;
        } else if (popupView instanceof BottomPopupView) {
            popupType = PopupType.Bottom;
        } else if (popupView instanceof AttachPopupView) {
            popupType = PopupType.AttachView;
        } else if (popupView instanceof ImageViewerPopupView) {
            popupType = PopupType.ImageViewer;
        } else if (popupView instanceof PositionPopupView) {
            popupType = PopupType.Position;
        }
        popupInfo.popupType = popupType;
        // The info is attached before show() so the popup opens with it.
        popupView.popupInfo = popupInfo;
        popupView.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initAfterSetContentViewWithSavedInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
