/*
 * Shows a bottom panel for replaying a recorded track. setDate loads the list of HistoryTrackBean
 * points, sizes the progress bar and seek bar to it and shows the first point; changeData then
 * shows the point at a given index. Both methods fill speed, mileage, direction, status, receive
 * time and the alarm or parking row that depends on status. Both also start an asynchronous
 * reverse geocode whose result later fills the address. Button clicks go to an OnControlListener,
 * and seek bar changes go to the listener passed to setSeekBarListener.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.baselibrary.utils.NumberUtil;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.R;
import com.norvano.beidou.model.HistoryTrackBean;

import com.beidou.app.util.CarStatusFormatter;

import java.text.MessageFormat;
import java.util.List;

public class CarTrackBottomView extends FrameLayout {

    @BindView(R.id.tv_speed)
    public TextView tvSpeed;
    @BindView(R.id.tv_distance)
    public TextView tvDistance;
    @BindView(R.id.tv_direction_label)
    public TextView tvDirectionLabel;
    @BindView(R.id.tv_direction)
    public TextView tvDirection;
    @BindView(R.id.tv_driving_status_label)
    public TextView tvDrivingStatusLabel;
    @BindView(R.id.tv_driving_status)
    public TextView tvDrivingStatus;
    @BindView(R.id.tv_receive_time)
    public TextView tvReceiveTime;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.tvTotalDistance)
    public TextView tvTotalDistance;
    @BindView(R.id.tvMultiple)
    public TextView tvMultiple;
    @BindView(R.id.ivPlay)
    public ImageView ivPlay;
    @BindView(R.id.ivPeriod)
    public ImageView ivPeriod;
    @BindView(R.id.tvAlarmType)
    public TextView tvAlarmType;
    @BindView(R.id.llAlarmType)
    public LinearLayout llAlarmType;
    @BindView(R.id.tvAlarmMessage)
    public TextView tvAlarmMessage;
    @BindView(R.id.llAlarmMessage)
    public LinearLayout llAlarmMessage;
    @BindView(R.id.tvCurrentDistance)
    public TextView tvCurrentDistance;
    @BindView(R.id.llParkingTime)
    public LinearLayout llParkingTime;
    @BindView(R.id.tvParkingTime)
    public TextView tvParkingTime;
    @BindView(R.id.seekBar)
    public SeekBar seekBar;

    /**
     * Receives clicks from the three control buttons. It must be set before any of them is tapped,
     * since onClick calls it without a null check.
     */
    public OnControlListener mOnControlListener;
    public Context context;
    /**
     * Track points in replay order. Index i of the progress bar and seek bar maps to
     * historyList.get(i).
     */
    public List<HistoryTrackBean> historyList;
    public GeocodeSearch geocoderSearch;

    public CarTrackBottomView(Context context) {
        super(context);
        this.context = context;
        init(context);
    }

    public CarTrackBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context);
    }

    /**
     * Inflates the layout into this view and binds the annotated fields through
     * CarTrackBottomView_ViewBinding. Those fields are null until this has finished.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_track_controller, this);
        ButterKnife.bind(this, this);

        // GeocodeSearchListener is set by a field initializer, which runs after super() but before
        // init, so it is already non-null when it is registered here.
        geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(GeocodeSearchListener);
    }

    /**
     * Negative indexes and a list that ListUtil.isEmpty reports as empty are ignored. i must also
     * be below historyList.size().
     */
    public void changeData(int i) {
        if (i < 0 || ListUtil.isEmpty(historyList)) return;
        // When the value changes, setting the seek bar reports onProgressChanged with fromUser
        // false to the listener from setSeekBarListener, so that listener can tell these updates
        // apart from drags.
        seekBar.setProgress(i);

        HistoryTrackBean historyTrackBean = historyList.get(i);
        tvSpeed.setText(String.format("%s", (historyTrackBean.getSpeed())));
        tvDistance.setText(String.format("%s", historyTrackBean.getMileage()));

        // Distance covered so far is measured from the first point. For example, mileage 100.0 at
        // index 0 and 112.5 at index i gives 12.5, which is formatted by NumberUtil.format1f and
        // shown with a km suffix.
        double current = historyList.get(i).getMileage() - historyList.get(0).getMileage();
        tvCurrentDistance.setText(String.format("%skm", NumberUtil.format1f(current)));

        tvDirection.setText(CarStatusFormatter.getInstance().getCourseText(historyTrackBean.getCourse()));
        // getStatusColor returns a color resource id, which is resolved here to a color value.
        tvDrivingStatus.setTextColor(getResources().getColor(CarStatusFormatter.getInstance().getStatusColor(historyTrackBean.getStatus())));
        tvDrivingStatus.setText(CarStatusFormatter.getInstance().getStatusText(historyTrackBean.getStatus()));
        tvReceiveTime.setText(TimeUtils.millis2String(( historyTrackBean.getReportTime())));
        // The address text is not cleared here, so the previous point's address stays until the
        // reverse geocode callback replaces it.
        queryAddress(historyTrackBean.getLatitude(), historyTrackBean.getLongitude());
        progress.setProgress(i);
        // Status 3 shows the alarm comments row and status 4 shows the parking time row with a
        // unit suffix. Any other status hides both rows.
        if (historyList.get(i).getStatus() == 3) {
            tvAlarmMessage.setText(historyList.get(i).getAlarmComments());
            llAlarmMessage.setVisibility(VISIBLE);
        } else {
            llAlarmMessage.setVisibility(GONE);
        }

        if (historyList.get(i).getStatus() == 4) {
            tvParkingTime.setText(MessageFormat.format("{0}秒", historyList.get(i).getParkTime()));
            llParkingTime.setVisibility(VISIBLE);
        } else {
            llParkingTime.setVisibility(GONE);
        }


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @OnClick({R.id.tvMultiple, R.id.ivPlay, R.id.ivPeriod})
    public void onClick(View view) {
        // Dispatches by view id because all three controls share this handler. The period control
        // also resets the play icon before it notifies the listener.
        switch (view.getId()) {
            case R.id.tvMultiple:
                mOnControlListener.OnSpeedClick();
                break;
            case R.id.ivPlay:
                mOnControlListener.OnPlayClick();
                break;
            case R.id.ivPeriod:
                ivPlay.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_replay));
                mOnControlListener.OnPeriodClick();
                break;

        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setMultipleText(String multiple) {
        tvMultiple.setText(multiple);
    }

    /**
     * The caller keeps track of whether replay is running, and this method only draws that state:
     * the pause icon while running and the replay icon otherwise.
     */
    public void setPlayButton(boolean isRuning) {
        if (isRuning) {
            ivPlay.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_pause));
        } else {
            ivPlay.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ico_replay));
        }
    }

    public interface OnControlListener {
        void OnSpeedClick();

        void OnPlayClick();

        void OnPeriodClick();
    }

    public CarTrackBottomView setOnControlListener(OnControlListener onControlListener) {
        this.mOnControlListener = onControlListener;
        return this;
    }

    /**
     * The list must hold at least one point, since it is read at index 0. Both bars get max
     * size-1; for example, 5 points give max 4, so indexes 0 to 4 map to list entries.
     */
    public void setDate(List<HistoryTrackBean> list) {
        historyList = list;
        progress.setMax(list.size()-1);
        progress.setProgress(0);

        seekBar.setMax(list.size()-1);
        seekBar.setProgress(0);

        HistoryTrackBean historyTrackBean = list.get(0);
        tvSpeed.setText(String.format("%s", historyTrackBean.getSpeed()));
        tvDistance.setText(String.format("%s", historyTrackBean.getMileage()));

        tvCurrentDistance.setText(String.format("%s", 0));

        // Total track distance is the last mileage minus the first. For example, 100.0 and 148.2
        // give 48.2 km, and a single point gives 0.
        double totaldistance = historyList.get(historyList.size() - 1).getMileage() - historyList.get(0).getMileage();
        tvTotalDistance.setText(String.format("%skm", NumberUtil.format1f(totaldistance)));

        tvDirection.setText(CarStatusFormatter.getInstance().getCourseText(historyTrackBean.getCourse()));
        tvDrivingStatus.setTextColor(getResources().getColor(CarStatusFormatter.getInstance().getStatusColor(historyTrackBean.getStatus())));
        tvDrivingStatus.setText(CarStatusFormatter.getInstance().getStatusText(historyTrackBean.getStatus()));
        tvReceiveTime.setText(TimeUtils.millis2String(( historyTrackBean.getReportTime())));
        queryAddress(historyTrackBean.getLatitude(), historyTrackBean.getLongitude());


        if (list.get(0).getStatus() == 3) {
            tvAlarmMessage.setText(list.get(0).getAlarmComments());
            llAlarmMessage.setVisibility(VISIBLE);
        } else {
            llAlarmMessage.setVisibility(GONE);
        }
        if (list.get(0).getStatus() == 4) {
            tvParkingTime.setText(MessageFormat.format("{0}秒", list.get(0).getParkTime()));
            llParkingTime.setVisibility(VISIBLE);
        } else {
            llParkingTime.setVisibility(GONE);
        }
    }

    public void setSeekBarListener(SeekBar.OnSeekBarChangeListener onSeekBarChangeListener) {
        seekBar.setOnSeekBarChangeListener(onSeekBarChangeListener);
    }

    public GeocodeSearch.OnGeocodeSearchListener GeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
        @Override
        public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
            // Only result code 1000 updates the address, and only when a formatted address is
            // present. Any other code leaves the old text in place.
            if (i == 1000) {
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                    String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    tvAddress.setText(addressName);
                }
            }
        }

        @Override
        public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

        }
    };

    public void queryAddress(double latitude, double longitude) {
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // Builds a reverse geocode query for the point with radius 50 in AMap coordinates. The
        // call returns at once, and the result arrives at GeocodeSearchListener.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }
}
