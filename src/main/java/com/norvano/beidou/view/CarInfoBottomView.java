/*
 * Bottom panel that shows one vehicle's status, position and driver details and opens track,
 * live-video or detail screens for it. notifyDataSetChange stores the car, fills every text view,
 * and starts a reverse-geocode lookup on an io thread whose address is posted to tvAddress on the
 * main thread. The lookup's subscription sits in rxDisposable. It is cleared before each new car
 * and on detach, and onAttachedToWindow refills the panel when a car is stored and nothing is
 * held. The close icon collapses or expands the info section.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.blankj.utilcode.util.TimeUtils;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.CarInfoActivity;
import com.norvano.beidou.activity.LiveVideoActivity;
import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.model.OrganizitionCar;

import com.beidou.app.util.CarStatusFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.text.MessageFormat;

/**
 * 底部车辆信息视图
 */
public class CarInfoBottomView extends FrameLayout {
    @BindView(R.id.ivShowClose)
    public ImageView ivShowClose;
    @BindView(R.id.tv_driving_status)
    public TextView tvDrivingStatus;
    @BindView(R.id.tv_plate_color)
    public TextView tvPlateColor;
    @BindView(R.id.tv_plate)
    public TextView tvPlate;
    @BindView(R.id.tv_car_type)
    public TextView tvCarType;
    @BindView(R.id.tv_satellite)
    public TextView tvSatellite;
    @BindView(R.id.tv_video)
    public TextView tvVideo;
    @BindView(R.id.tv_video_channel)
    public TextView tvVideoChannel;
    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_direction)
    public TextView tvDirection;
    @BindView(R.id.tv_direction_label)
    public TextView tvDirectionLabel;
    @BindView(R.id.tv_driving_status_label)
    public TextView tvDrivingStatusLabel;
    @BindView(R.id.tv_receive_time)
    public TextView tvReceiveTime;
    @BindView(R.id.tv_details)
    public TextView tvDetails;
    @BindView(R.id.tv_detailed_status)
    public TextView tvDetailedStatus;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tv_driver)
    public TextView tvDriver;
    @BindView(R.id.tv_terminal_report)
    public TextView tvTerminalReport;
    @BindView(R.id.tv_alarm)
    public TextView tvAlarm;
    @BindView(R.id.ll_info)
    public LinearLayout llInfo;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.tv_track)
    public TextView tvTrack;

    public Context context;
    public OrganizitionCar carInfo;

    /**
     * Holds at most one geocode subscription, since notifyDataSetChange clears it before adding. A
     * finished subscription stays counted until cleared.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();

    public OrganizitionCar getCurrentCarInfo(){
        return carInfo;
    }

    public CarInfoBottomView(Context context) {
        super(context);
        this.context = context;
        init(context);

    }

    public CarInfoBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.monitor_car_info_bottom_view, this);
        ButterKnife.bind(this, this);

        // Created once and later used from io threads by the geocode step.
        geocoderSearch = new GeocodeSearch(context);

    }

    public void notifyDataSetChange(OrganizitionCar carInfo) {
        this.carInfo = carInfo;

        tvPlateColor.setText(carInfo.getCarNumberColourType_());
        // The plate label shows the colour's text while its background comes from the colour key
        // through the formatter.
        tvPlateColor.setBackgroundColor(CarStatusFormatter.getInstance().getPlateColor(carInfo.getCarNumberColourTypeKey()));
        tvPlate.setText(carInfo.getCarNumber());
        tvCarType.setText(carInfo.getCarDifferentiateMarkText());
        tvSatellite.setText(MessageFormat.format("卫星-{0}",carInfo.getSatelliteNumber()));

        // Video is enabled only when the car has smart video and is online. Otherwise the button
        // is disabled and shows the disabled icon.
        if (!carInfo.haveSmartVideo() || !carInfo.isCarOnline()) {
            tvVideo.setEnabled(false);
            tvVideo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.video_disable), null, null, null);
        } else {
            tvVideo.setEnabled(true);
            tvVideo.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.video), null, null, null);
        }
        if (!TextUtils.isEmpty(carInfo.getBusinessTypeCodeText())) {
            tvVideoChannel.setVisibility(VISIBLE);
            tvVideoChannel.setText(carInfo.getBusinessTypeCodeText());
        } else {
            // INVISIBLE rather than GONE keeps the channel label's space, so the row does not
            // shift when the label is absent.
            tvVideoChannel.setVisibility(INVISIBLE);
        }

        tvSpeed.setText(carInfo.getSpeed() + "");
        // Mileage is divided by 10 as a double, so a raw value of 1234 displays as "123.4".
        tvDistance.setText(Double.valueOf(carInfo.getMileage()) / 10 + "");
        tvDirection.setText(CarStatusFormatter.getInstance().getCourseText(carInfo.getCourse()));
        // The formatter returns a colour resource id, which is resolved here through the view's
        // resources.
        tvDrivingStatus.setTextColor(getResources().getColor(CarStatusFormatter.getInstance().getStatusColor(carInfo.getStatus())));
        tvDrivingStatus.setText(CarStatusFormatter.getInstance().getStatusText(carInfo.getStatus()));
        tvReceiveTime.setText(TimeUtils.millis2String(carInfo.getPlatformReportTime(), "yyyy-MM-dd HH:mm:ss"));
        // Combines the fix text, ACC text and the device's own report time, which is separate from
        // the platform time shown above.
        tvDetailedStatus.setText(String.format("%s %s %s", carInfo.getFixedPositionText(), carInfo.getAccText(), TimeUtils.millis2String(carInfo.getReportTime(), "yyyy-MM-dd HH:mm:ss")));
        // Cancelling the previous lookup stops a slow result for an earlier car from overwriting
        // this car's address.
        rxDisposable.clear();
        // 后台线程逆地理编码, 主线程显示地址
        rxDisposable.add(Observable.just(new LatLonPoint(carInfo.getLatitude(), carInfo.getLongitude()))
                .subscribeOn(Schedulers.io())
                .map(latlngPoint -> {
                    // Searches within 50 metres of the point, given in AMap coordinates.
                    RegeocodeQuery query = new RegeocodeQuery(latlngPoint, 50, GeocodeSearch.AMAP);
                    // getFromLocation is a blocking network call, so it runs on the io thread. If
                    // it throws, the error consumer shows "--".
                    RegeocodeAddress regeocodeAddress = geocoderSearch.getFromLocation(query);
                    // Null results become an empty string because an RxJava map step cannot emit
                    // null.
                    return regeocodeAddress != null && regeocodeAddress.getFormatAddress() != null ? regeocodeAddress.getFormatAddress() : "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if(TextUtils.isEmpty(s))
                        tvAddress.setText("--");
                    else
                        tvAddress.setText(s);
                }, throwable -> tvAddress.setText("--")));

        if (TextUtils.isEmpty(carInfo.getDriverName()))
            tvDriver.setText("--");
        else
            tvDriver.setText(carInfo.getDriverName());
        if (TextUtils.isEmpty(carInfo.getTermianlDriverName()))
            tvTerminalReport.setText("--");
        else
            tvTerminalReport.setText(carInfo.getTermianlDriverName());
        if (TextUtils.isEmpty(carInfo.getAlarmComments()))
            tvAlarm.setText("--");
        else
            tvAlarm.setText(carInfo.getAlarmComments());

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The size check means a refill happens only after detach has cleared the subscription. A
        // reattach without a detach finds one subscription held and skips the refill.
        if (carInfo != null && rxDisposable.size() == 0)
            notifyDataSetChange(carInfo);
    }

    @Override
    public void onDetachedFromWindow() {
        // Clearing before detach stops a late geocode result from updating a view that has left
        // the window.
        rxDisposable.clear();
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.ivShowClose,R.id.tv_track, R.id.tv_video, R.id.tv_details,R.id.tv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivShowClose:

                // Toggles the info section and swaps the icon to match the new state.
                if (llInfo.getVisibility() == GONE) {
                    llInfo.setVisibility(VISIBLE);
                    ivShowClose.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_show_close));
                } else {
                    llInfo.setVisibility(GONE);
                    ivShowClose.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.icon_show_open));
                }


                break;
            case R.id.tv_track:
                // The track, video and detail screens all receive the car most recently passed to
                // notifyDataSetChange.
                TrackActivity.launch(context, carInfo);
                break;
            case R.id.tv_video:

                LiveVideoActivity.start(context,carInfo);

                break;
            case R.id.tv_details:

                CarInfoActivity.start(context, carInfo);

                break;
            case R.id.tv_more:

                // setOnClickListener replaces the bound listener. After setMoreClick, taps on
                // tvMore go only to the given listener and never reach this case.
                break;
        }
    }

    public void setMoreClick(OnClickListener onClickListener) {
        tvMore.setOnClickListener(onClickListener);
    }

    public GeocodeSearch geocoderSearch;
}
