/*
 * Lists vehicles with unhandled alarms, one page at a time, filtered by alarm type, an alarm time
 * range and an optional plate search. initView takes default filter values from two popups and an
 * optional alarm type passed in the launching Intent. It wires the popups' confirm listeners and
 * an item click listener that reach this activity's state through the static accessors.
 * createRequest turns the current filter state into the query for each page. The filter and time
 * buttons open the two popups anchored below the tapped view.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.CommonList;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.AlarmCarsAdapter;
import com.norvano.beidou.model.UntreateAlarm;
import com.norvano.beidou.view.AlarmCarsFilterPopWindow;
import com.norvano.beidou.view.ParkTimeLimitPopWindow;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PositionPopupView;

import app.listener.AlarmCarsFilterListener;
import app.listener.AlarmCarsItemClickListener;
import app.listener.AlarmCarsTimeLimitListener;
import app.api.ApiClient;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmCarsActivity extends HlBaseListActivity<UntreateAlarm> {

    @BindView(R.id.et_search)
    public EditText etSearch;
    /**
     * Sent as the alarmTypes query parameter. initView adds the single chosen type to it.
     */
    public List<String> alarmTypes = new ArrayList<>();
    /**
     * alarmType, startTime and endTime are the current filter state. Each request reads them, and
     * the popup listeners change them through the static setters.
     */
    public String alarmType;
    public long startTime;
    public long endTime;

    public AlarmCarsFilterPopWindow filterPopup;
    public ParkTimeLimitPopWindow parkTimeLimitPopup;

    // Accessors used by the listener classes.
    public static String getAlarmType(AlarmCarsActivity activity) {
        return activity.alarmType;
    }

    public static List getAlarmTypes(AlarmCarsActivity activity) {
        return activity.alarmTypes;
    }

    public static Context getContext(AlarmCarsActivity activity) {
        return activity.mContext;
    }

    public static BaseQuickAdapter<UntreateAlarm, BaseViewHolder> getAdapter(AlarmCarsActivity activity) {
        return activity.adapter;
    }

    public static long getStartTime(AlarmCarsActivity activity) {
        return activity.startTime;
    }

    public static long getEndTime(AlarmCarsActivity activity) {
        return activity.endTime;
    }

    /**
     * Each setter stores the value on the activity and returns it unchanged.
     */
    public static String setAlarmType(AlarmCarsActivity activity, String alarmType) {
        activity.alarmType = alarmType;
        return alarmType;
    }

    public static long setEndTime(AlarmCarsActivity activity, long endTime) {
        activity.endTime = endTime;
        return endTime;
    }

    public static long setStartTime(AlarmCarsActivity activity, long startTime) {
        activity.startTime = startTime;
        return startTime;
    }

    /**
     * loadData and refreshData both forward the flag to the instance loadData.
     */
    public static void loadData(AlarmCarsActivity activity, boolean flag) {
        activity.loadData(flag);
    }

    public static void refreshData(AlarmCarsActivity activity, boolean flag) {
        activity.loadData(flag);
    }

    /**
     * Launches this screen. The alarmType extra is read back in initView and handed to the filter
     * popup.
     */
    public static void start(Context context, String alarmType) {
        Intent starter = new Intent(context, AlarmCarsActivity.class);
        starter.putExtra("alarmType", alarmType);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return 2131427397;
    }

    @Override
    public void initView() {
        // Both popups are created, and the time range is copied from the time popup's defaults,
        // before super.initView runs.
        parkTimeLimitPopup = new ParkTimeLimitPopWindow(mContext);
        startTime = parkTimeLimitPopup.getStartTime();
        endTime = parkTimeLimitPopup.getEndTime();
        filterPopup = new AlarmCarsFilterPopWindow(mContext);
        // If an Intent is present, its alarmType extra, which may be null when absent, is pushed
        // into the filter popup.
        if (getIntent() != null) {
            alarmType = getIntent().getStringExtra("alarmType");
            filterPopup.setAlarmType(alarmType);
        }
        // The field is read back from the popup rather than kept from the Intent, so the popup's
        // own value is used whether or not an extra was given.
        alarmType = filterPopup.getAlarmType();
        alarmTypes.add(alarmType);

        filterPopup.setOnClickOKListener(new AlarmCarsFilterListener(this));
        // super.initView is called here because the toolbar and adapter are used only after it.
        super.initView();
        toolbar.setTitleText("未处理报警车辆");
        adapter.setOnItemClickListener(new AlarmCarsItemClickListener(this));
    }

    @Override
    public BaseQuickAdapter<UntreateAlarm, BaseViewHolder> createAdapter() {
        return new AlarmCarsAdapter(new ArrayList<>());
    }

    @Override
    public Observable<CommonResponse<CommonList<UntreateAlarm>>> createRequest() {
        // Sends page number, page size 20, the alarm type list and the time range. The search text
        // is trimmed and sent as carNumber only if something remains; for example, a search of "
        // " adds no carNumber.
        Map<String, Object> map = new HashMap<>();
        map.put("currentPage", nextPage);
        map.put("pageSize", 20);
        map.put("alarmTypes", alarmTypes);
        map.put("alarmTimeBegin", startTime);
        map.put("alarmTimeEnd", endTime);
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            map.put("carNumber", etSearch.getText().toString().trim());
        }
        return ApiClient.getApi().queryUntreatedAlarms(map);
    }


    /**
     * Handles only the filter and time buttons. Any other id falls through to the default case and
     * does nothing.
     */
    @OnClick({R.id.tv_filter, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_filter: {
                // Anchors the popup to the clicked view at the bottom position, then shows it.
                Context context = mContext;
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.atView = view;
                popupInfo.popupPosition = PopupPosition.Bottom;
                // The first matching popup class sets popupType. If none match, popupType stays at
                // PopupInfo's default.
                BasePopupView popupView = filterPopup;
                if (popupView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    popupInfo.popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    popupInfo.popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    popupInfo.popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    popupInfo.popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            }
            case R.id.tv_time: {
                // The confirm listener is set again on every tap, replacing the previous instance,
                // before the popup is shown.
                parkTimeLimitPopup.setOnClickOKListener(new AlarmCarsTimeLimitListener(this));
                // Anchors the popup to the clicked view at the bottom position, then shows it.
                Context context = mContext;
                PopupInfo popupInfo = new PopupInfo();
                popupInfo.atView = view;
                popupInfo.popupPosition = PopupPosition.Bottom;
                // Same anchoring as the filter case: bottom position under the tapped view, with
                // the type chosen by the popup's class.
                BasePopupView popupView = parkTimeLimitPopup;
                if (popupView instanceof CenterPopupView) {
                    popupInfo.popupType = PopupType.Center;
                } else if (popupView instanceof BottomPopupView) {
                    popupInfo.popupType = PopupType.Bottom;
                } else if (popupView instanceof AttachPopupView) {
                    popupInfo.popupType = PopupType.AttachView;
                } else if (popupView instanceof ImageViewerPopupView) {
                    popupInfo.popupType = PopupType.ImageViewer;
                } else if (popupView instanceof PositionPopupView) {
                    popupInfo.popupType = PopupType.Position;
                }
                popupView.popupInfo = popupInfo;
                popupView.show();
                break;
            }
            default:
                break;
        }
    }


}
