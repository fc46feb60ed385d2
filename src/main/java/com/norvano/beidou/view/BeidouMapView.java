/*
 * Wraps an AMap MapView and draws monitored cars, a single car and a history track on it.
 * createMap must run first, because every other map call uses the aMap it fetches. The host
 * forwards its resume, pause and destroy through onResumeMap, onPauseMap and onDestroyMap. Track
 * playback is a timer chain on the main thread: startTrack posts trackTimer, and each
 * nextTrackPoint moves carMarker one point along trackPoints and reposts itself after playSpeed ms
 * until the last point. trackPlayStatus and trackPlayPosition are the state those steps share, and
 * each change is reported to OnTrackPointChangeListener.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.norvano.beidou.R;
import com.norvano.beidou.model.HistoryTrackBean;
import com.norvano.beidou.model.OrganizitionCar;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图控件: the monitored cars' markers (with location, traffic and satellite switches), the car's marker, a history track's line with play / pause / speed / seek over its
 * points, alarm and parking markers. Play status: 1 playing, 2 paused, 3 stopped. Speed: the time
 * one point is shown, 1000 / 500 / 250 / 125 ms (1X-8X).
 */
public class BeidouMapView extends FrameLayout {

    @BindView(R.id.mapView)
    public MapView mapView;

    public AMap aMap;
    /**
     * Single marker shared by setCarInMap and track playback; setHistoryTrackLine reuses it when
     * it exists, so the car already shown becomes the track's moving car.
     */
    public Marker carMarker;
    public Polyline trackLine;
    /**
     * Held as passed to setHistoryTrackLine, not copied; playback indexes into it, so valid
     * positions run from 0 to size - 1.
     */
    public List<HistoryTrackBean> trackPoints = new ArrayList<>();
    public List<Marker> alarmMarkers = new ArrayList<>();
    public List<Marker> parkMarkers = new ArrayList<>();

    public int trackPlayStatus = 3;
    /**
     * Index into trackPoints of the point carMarker currently stands on; it changes only through
     * setTrackPlayPosition.
     */
    public int trackPlayPosition;
    /**
     * Delay in milliseconds between two playback steps; setPlaySpeed halves it.
     */
    public int playSpeed = 1000;

    /**
     * Bound to the main looper, so every playback step runs on the UI thread where the markers are
     * changed.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One fixed Runnable instance, so removeCallbacks in destroyTimer can cancel whichever step is
     * pending.
     */
    public Runnable trackTimer = this::nextTrackPoint;

    public OnMarkerClickListener onMarkerClickListener;
    public OnSingerClusterClickListener onSingerClusterClickListener;
    public AMapLocationClient locationClient;
    /**
     * Markers from setCarsInMapByCluster, kept so the next call can remove them before drawing the
     * new list.
     */
    public List<Marker> carMarkers = new ArrayList<>();
    public OnTrackPointChangeListener onTrackPointChangeListener;
    public OnTrackSpeedChangeListener onTrackSpeedChangeListener;

    public BeidouMapView(Context context) {
        this(context, null);
    }

    public BeidouMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The map is bound inside its own layout: this view may carry the same id (activity_track).
        View map = LayoutInflater.from(context).inflate(R.layout.view_map_view, this, false);
        addView(map);
        ButterKnife.bind(this, map);
    }

    public void createMap(Bundle savedInstanceState) {
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Both listeners may fire for the same tap. The car listener fires only when the marker
        // carries an OrganizitionCar, which markers from setCarsInMapByCluster and setCarInMap do.
        // Returning true marks the click as handled, so AMap's own marker click behaviour does not
        // run.
        aMap.setOnMarkerClickListener(marker -> {
            if (onMarkerClickListener != null) {
                onMarkerClickListener.OnClick(marker);
            }
            if (onSingerClusterClickListener != null && marker.getObject() instanceof OrganizitionCar) {
                onSingerClusterClickListener.OnClick((OrganizitionCar) marker.getObject());
            }
            return true;
        });
    }

    /**
     * 定位: one fix of the device's position; the camera moves there.
     */
    public void initLocation() {
        // Must run before startLocation, which uses this client without a null check.
        locationClient = new AMapLocationClient(getContext());
        // Once-location mode: the client delivers a single fix per start rather than continuous
        // updates.
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        locationClient.setLocationListener(location -> {
            // A null or failed fix is ignored, leaving the camera where it is.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), 15));
            }
        });
    }

    public void startLocation() {
        locationClient.startLocation();
    }

    /**
     * 路况 on / off; the button shows the state as selected.
     */
    public void changeTraffic(ImageView button) {
        aMap.setTrafficEnabled(!aMap.isTrafficEnabled());
        button.setSelected(aMap.isTrafficEnabled());
    }

    /**
     * 卫星图 / 普通地图; the button shows the satellite state as selected.
     */
    public void changeSatellite(ImageView button) {
        // Any map type other than satellite switches to satellite; only satellite switches back to
        // normal.
        boolean satellite = aMap.getMapType() != AMap.MAP_TYPE_SATELLITE;
        aMap.setMapType(satellite ? AMap.MAP_TYPE_SATELLITE : AMap.MAP_TYPE_NORMAL);
        button.setSelected(satellite);
    }

    /**
     * 监控车辆: one marker per car (tapping it hands the car to the listener). A new list moves the
     * camera onto the cars; a timed refresh leaves the camera where the user put it.
     */
    public void setCarsInMapByCluster(List<OrganizitionCar> cars, boolean isRefresh) {
        // Old markers are removed first, so repeated timed refreshes do not stack markers on the
        // map.
        for (Marker marker : carMarkers) {
            marker.remove();
        }
        carMarkers.clear();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (OrganizitionCar car : cars) {
            LatLng position = new LatLng(car.getLatitude(), car.getLongitude());
            // Each marker is rotated by the car's course and gets the icon carIcon picks for its
            // status; the car rides on the marker for the click listener.
            Marker marker = aMap.addMarker(new MarkerOptions().position(position).title(car.getCarNumber())
                    .rotateAngle(car.getCourse()).icon(BitmapDescriptorFactory.fromResource(carIcon(car.getStatus()))));
            marker.setObject(car);
            carMarkers.add(marker);
            bounds.include(position);
        }
        if (!isRefresh) {
            // A single car is centred at zoom 15, because the bounds of one point have no extent
            // to fit. Several cars are fitted inside the map with 100 px padding.
            if (cars.size() == 1) {
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(carMarkers.get(0).getPosition(), 15));
            } else {
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
            }
        }
    }

    public void setOnSingerClusterClickListener(OnSingerClusterClickListener listener) {
        onSingerClusterClickListener = listener;
    }

    public interface OnSingerClusterClickListener {
        void OnClick(OrganizitionCar car);
    }

    public void onResumeMap() {
        mapView.onResume();
    }

    public void onPauseMap() {
        mapView.onPause();
    }

    public void onDestroyMap() {
        // Cancels any pending playback step first, so no posted step touches the map after it is
        // destroyed; the location client exists only if initLocation ran.
        destroyTimer();
        if (locationClient != null) {
            locationClient.onDestroy();
        }
        mapView.onDestroy();
    }

    /**
     * 在地图上显示车辆并移到车辆位置
     */
    public void setCarInMap(OrganizitionCar car) {
        // Replaces the previous single car marker; carMarkers from the list view are left
        // untouched.
        if (carMarker != null) {
            carMarker.remove();
        }
        LatLng position = new LatLng(car.getLatitude(), car.getLongitude());
        carMarker = aMap.addMarker(new MarkerOptions().position(position).title(car.getCarNumber())
                .rotateAngle(car.getCourse()).icon(BitmapDescriptorFactory.fromResource(carIcon(car.getStatus()))));
        carMarker.setObject(car);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15));
    }

    /**
     * 画出轨迹, 车辆回到起点, 等待播放
     */
    public void setHistoryTrackLine(String carName, List<HistoryTrackBean> points) {
        // Stops any running playback before the points it walks are replaced.
        destroyTimer();
        if (trackLine != null) {
            trackLine.remove();
        }
        trackPoints = points;
        List<LatLng> latLngs = new ArrayList<>();
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (HistoryTrackBean point : points) {
            LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
            latLngs.add(latLng);
            bounds.include(latLng);
        }
        trackLine = aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(12)
                .color(getResources().getColor(R.color.colorPrimary)));
        // A car marker shown earlier is reused and keeps its icon; otherwise a running-car marker
        // is made at the first point.
        if (carMarker == null) {
            carMarker = aMap.addMarker(new MarkerOptions().position(latLngs.get(0))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_car_run)));
        }
        carMarker.setTitle(carName);
        // Stopped at point 0, so the next startTrack plays from the start; the camera then fits
        // the whole track with 100 px padding.
        trackPlayStatus = 3;
        setTrackPlayPosition(0);
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 100));
    }

    /**
     * 播放 / 暂停; a stopped track at its last point plays again from the start
     */
    public void startTrack() {
        if (trackPoints.isEmpty()) return;
        // Acts as a toggle. While playing, it pauses and cancels the pending step; otherwise it
        // plays from the current position, so a paused track resumes where it stopped.
        if (trackPlayStatus == 1) {
            trackPlayStatus = 2;
            destroyTimer();
        } else {
            // Example: with 10 points and position 9 the track has reached its end, so playback
            // restarts at point 0; the first step comes playSpeed ms later.
            if (trackPlayPosition >= trackPoints.size() - 1) {
                setTrackPlayPosition(0);
            }
            trackPlayStatus = 1;
            handler.postDelayed(trackTimer, playSpeed);
        }
        // Both branches report the new status, so the host can switch its play button.
        notifyPointChange();
    }

    /**
     * 倍速: 1X, 2X, 4X, 8X, then 1X again
     */
    public void setPlaySpeed() {
        // Cycles 1000, 500, 250, 125 ms, then back to 1000; any value at or below 125 wraps to
        // 1000.
        playSpeed = playSpeed <= 125 ? 1000 : playSpeed / 2;
        if (onTrackSpeedChangeListener != null) {
            onTrackSpeedChangeListener.onChange(playSpeed);
        }
        // While playing, the pending step is reposted with the new delay, so the change takes
        // effect at once. When paused or stopped, the new speed applies at the next startTrack.
        if (trackPlayStatus == 1) {
            destroyTimer();
            handler.postDelayed(trackTimer, playSpeed);
        }
    }

    public void setTrackPlayStatus(int status) {
        // Sets the status only: it neither posts nor cancels a step and notifies nobody. A pending
        // step that finds a status other than 1 simply ends the chain.
        trackPlayStatus = status;
    }

    /**
     * 车辆移到轨迹的第position个点
     */
    public void setTrackPlayPosition(int position) {
        // Out-of-range positions are ignored. This method sends no point-change callback, so
        // callers that move the car here get no echo.
        if (position < 0 || position >= trackPoints.size()) return;
        trackPlayPosition = position;
        HistoryTrackBean point = trackPoints.get(position);
        // Moves the car and turns it to the point's course; requires carMarker to exist, which
        // setHistoryTrackLine ensures.
        carMarker.setPosition(new LatLng(point.getLatitude(), point.getLongitude()));
        carMarker.setRotateAngle(point.getCourse());
    }

    public void destroyTimer() {
        handler.removeCallbacks(trackTimer);
    }

    private void nextTrackPoint() {
        // A step left over after a pause or stop does nothing and does not repost.
        if (trackPlayStatus != 1) return;
        // Example: with 3 points and position 1, the car moves to 2, which is the last point, so
        // the status becomes 3 and no further step is posted.
        if (trackPlayPosition < trackPoints.size() - 1) {
            setTrackPlayPosition(trackPlayPosition + 1);
        }
        if (trackPlayPosition >= trackPoints.size() - 1) {
            trackPlayStatus = 3;
        } else {
            handler.postDelayed(trackTimer, playSpeed);
        }
        notifyPointChange();
    }

    private void notifyPointChange() {
        if (onTrackPointChangeListener != null) {
            onTrackPointChangeListener.onChange(trackPlayStatus, trackPlayPosition);
        }
    }

    public void setAlarmMarkers(List<LatLng> points) {
        // Each call replaces the previous alarm markers instead of adding to them.
        clearAlarmMarkers();
        for (LatLng point : points) {
            alarmMarkers.add(aMap.addMarker(new MarkerOptions().position(point).title("报警")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_track_alarm))));
        }
    }

    public void clearAlarmMarkers() {
        for (Marker marker : alarmMarkers) {
            marker.remove();
        }
        alarmMarkers.clear();
    }

    public void setParkMarkers(List<LatLng> points) {
        // Each call replaces the previous parking markers instead of adding to them.
        clearParkMarkers();
        for (LatLng point : points) {
            parkMarkers.add(aMap.addMarker(new MarkerOptions().position(point).title("停车")
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_track_park))));
        }
    }

    public void clearParkMarkers() {
        for (Marker marker : parkMarkers) {
            marker.remove();
        }
        parkMarkers.clear();
    }

    private static int carIcon(int status) {
        // Statuses 2, 3 and 4 get their own icons; every other value shows the running-car icon.
        switch (status) {
            case 2:
                return R.drawable.ic_car_offline;
            case 3:
                return R.drawable.ic_car_untreated_alarm;
            case 4:
                return R.drawable.ic_car_parking;
            default:
                return R.drawable.ic_car_run;
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnTrackPointChangeListener(OnTrackPointChangeListener listener) {
        onTrackPointChangeListener = listener;
    }

    public void setOnTrackSpeedChangeListener(OnTrackSpeedChangeListener listener) {
        onTrackSpeedChangeListener = listener;
    }

    public interface OnMarkerClickListener {
        void OnClick(Marker marker);
    }

    public interface OnTrackPointChangeListener {
        void onChange(int trackPlayStatus, int position);
    }

    public interface OnTrackSpeedChangeListener {
        void onChange(int playSpeed);
    }
}
