/*
 * Shows the details of one unhandled alarm in a bottom dialog, with shortcuts to car info, track
 * history and video history. newInstance stores the alarm as a serializable argument, and
 * onCreateView binds the views, reads the alarm back and lets initView fill in the text. The
 * address is resolved off the main thread by a reverse-geocode lookup and posted back into the
 * address field. That subscription lives in rxDisposable, which onDestroyView clears so a late
 * result is dropped. onAttach runs before onCreate, which builds the GeocodeSearch from mContext.
 */
package com.norvano.beidou.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.JZUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.blankj.utilcode.util.TimeUtils;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.CarInfoActivity;
import com.norvano.beidou.activity.HistoryVideoActivity;
import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.model.UntreateAlarm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class UntreatedAlarmInfoDialog extends DialogFragment {


    @BindView(R.id.iv_show_close)
    public ImageView ivShowClose;
    @BindView(R.id.tv_plate)
    public TextView  tvPlate;
    @BindView(R.id.llInfo)
    public LinearLayout llInfo;
    @BindView(R.id.tv_alarm_source)
    public TextView  tvAlarmSource;
    @BindView(R.id.tv_alarm_level)
    public TextView  tvAlarmLevel;
    @BindView(R.id.tv_alarm_grade)
    public TextView  tvAlarmGrade;
    @BindView(R.id.tv_alarm_type)
    public TextView  tvAlarmType;
    @BindView(R.id.tv_speed)
    public TextView  tvSpeed;
    @BindView(R.id.tv_start_time)
    public TextView  tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView  tvEndTime;
    @BindView(R.id.tv_alarm_address)
    public TextView  tvAlarmAddress;
    @BindView(R.id.tv_agent)
    public TextView  tvAgent;
    @BindView(R.id.tv_company)
    public TextView  tvCompany;
    @BindView(R.id.tv_car_array)
    public TextView  tvCarArray;
    @BindView(R.id.tv_detail)
    public TextView tvDetail;
    @BindView(R.id.tv_history_track)
    public TextView tvHistoryTrack;
    @BindView(R.id.tv_history_video)
    public TextView tvHistoryVideo;
    @BindView(R.id.llAlarmLevel)
    public LinearLayout llAlarmLevel;
    @BindView(R.id.tv_duration_time)
    public TextView  tvDurationTime;
    @BindView(R.id.llDurationTime)
    public LinearLayout llDurationTime;

    public Context mContext;

    /**
     * Created in onCreate and used from the io thread inside the address lookup.
     */
    public   GeocodeSearch geocoderSearch;
    /**
     * Read from the arguments in onCreateView and used by the click handlers; it stays null when
     * the argument is missing.
     */
    public   UntreateAlarm untreatealarm;
    /**
     * Holds the address subscription; onDestroyView calls clear, not dispose, which leaves the
     * container usable, so a recreated view can add new work to it.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();


    /**
     * 获取实例
     *
     * @return UntreatedAlarmInfoDialog
     */
    public static UntreatedAlarmInfoDialog newInstance(UntreateAlarm alarm) {
        Bundle bundle = new Bundle();
        // The key "data" must match the one read back in onCreateView.
        bundle.putSerializable("data",alarm);

        UntreatedAlarmInfoDialog fragment = new UntreatedAlarmInfoDialog();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, R.style.dialog_profile);
        // Relies on mContext, which onAttach has already set by this point in the lifecycle.
        geocoderSearch = new GeocodeSearch(mContext);
    }

    /**
     * 显示对话框方法
     *
     * @param manager FragmentManager
     */
    public void show(FragmentManager manager) {
        show(manager, TrackPeriodDialog.class.getSimpleName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_untreated_alarm_info, container, false);
        ButterKnife.bind(this, view);
        // Without arguments or an alarm, the layout keeps its default texts and no address lookup
        // starts.
        if(getArguments()!=null){
            untreatealarm = (UntreateAlarm) getArguments().getSerializable("data");
            if(untreatealarm!=null){
                initView(untreatealarm);
            }
        }
        return view;
    }

    private void initView(UntreateAlarm alarm) {
        tvPlate.setText(alarm.getCarNumber());
        tvAlarmSource.setText(String.format("%s-%s",alarm.getSign_(),alarm.getOrigin_()));
        tvAlarmGrade.setText(alarm.getAlarmGrade_());
        tvAlarmType.setText(alarm.getAlarmType_());
        tvSpeed.setText(MessageFormat.format("{0}km/h",alarm.getSpeed()));
        // Begin and end times arrive as strings of epoch milliseconds; Long.parseLong throws
        // NumberFormatException on a null or non-numeric value, which aborts view creation.
        tvStartTime.setText(TimeUtils.millis2String(Long.parseLong(alarm.getAlarmTimeBegin()),"yyyy-MM-dd HH:mm:ss"));
        tvEndTime.setText(TimeUtils.millis2String(Long.parseLong(alarm.getAlarmTimeEnd()),"yyyy-MM-dd HH:mm:ss"));
        tvAgent.setText(alarm.getOwner().getAgentName());
        tvCompany.setText(alarm.getOwner().getCompanyName());
        tvCarArray.setText(alarm.getOwner().getRankName());

        // 解析地址
        Observable<String> addressObservable = Observable.just(new LatLonPoint(alarm.getLatitude(),alarm.getLongitude()))
                .subscribeOn(Schedulers.io())
                .map(new Function<LatLonPoint, String>() {

                    @Override
                    public String apply(LatLonPoint latLonPoint) throws AMapException {
                        // Searches within a radius of 50 around the point in AMap coordinates; a
                        // null result or a null address becomes an empty string, because an RxJava
                        // map function may not return null.
                        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50f, GeocodeSearch.AMAP);
                        RegeocodeAddress reGeocode = geocoderSearch.getFromLocation(query);
                        if (reGeocode != null && reGeocode.getFormatAddress() != null) {
                            return reGeocode.getFormatAddress();
                        }
                        return "";
                    }
                });
        // Results are delivered on the main thread because they update a view; an empty address
        // and any error both show "--".
        rxDisposable.add(addressObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String address) {
                        if (TextUtils.isEmpty(address)) {
                            tvAlarmAddress.setText("--");
                        }else {
                            tvAlarmAddress.setText(address);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        tvAlarmAddress.setText("--");
                    }
                }));
        // Sign 1 hides alarm level, duration and the history-video button. Any other value shows
        // them, fills in the level, and formats the duration with JZUtils.stringForTime from the
        // alarm's long value.
        if (alarm.getSign() == 1) {
            llAlarmLevel.setVisibility(View.GONE);
            llDurationTime.setVisibility(View.GONE);
            tvHistoryVideo.setVisibility(View.GONE);
        } else {
            llAlarmLevel.setVisibility(View.VISIBLE);
            tvAlarmLevel.setText(alarm.getAlarmLevel());
            llDurationTime.setVisibility(View.VISIBLE);
            tvDurationTime.setText(JZUtils.stringForTime(alarm.getAlarmDurationTimeWithLong()));
            tvHistoryVideo.setVisibility(View.VISIBLE);

        }
    }



    @OnClick({R.id.iv_show_close, R.id.tv_detail, R.id.tv_history_track, R.id.tv_history_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_show_close:
                dismiss();
                break;
            case R.id.tv_detail:
            {
                // Each navigation case converts the alarm with transToOrganizitionCar, starts the
                // activity from mContext and then dismisses the dialog.
                CarInfoActivity.start(mContext, untreatealarm.transToOrganizitionCar());
                dismiss();
            }
            break;
            case R.id.tv_history_track:
            {
                TrackActivity.launch(mContext, untreatealarm.transToOrganizitionCar());
                dismiss();
            }
            break;
            case R.id.tv_history_video:
                // The video screen takes a list of car ids, so this alarm's one id is wrapped in a
                // single-element list.
                List<Long> carIds = new ArrayList<>();
                carIds.add(untreatealarm.getCarIdWithLong());
                HistoryVideoActivity.start(mContext,carIds, untreatealarm.transToOrganizitionCar());
                dismiss();
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Clearing before the view is torn down stops a pending address result from writing into
        // views that are going away.
        rxDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Released on detach; the next onAttach sets it again.
        mContext = null;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background show, with the
            // screen behind dimmed to half and the dialog pinned full width at the bottom.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = 0.5f;
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }
}
