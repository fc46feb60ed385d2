/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location). Positioning is a device (GNSS,
 * cell, Wi-Fi) that this host does not have, so the device is simulated: the run sets the position
 * the device reports with setDevicePosition (stand-in only; null = no fix). startLocation reports
 * that position to the listener on the main thread (error 13 while there is no fix), once or at
 * the option's interval until stopLocation / onDestroy.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile double[] devicePosition;

    /** Stand-in only: the position (latitude, longitude) that the simulated device reports; null = no fix. */
    public static void setDevicePosition(double[] latitudeLongitude) {
        devicePosition = latitudeLongitude;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.isOnceLocation()) started = false;
            if (listener != null) listener.onLocationChanged(fix());
            if (started) handler.postDelayed(this, option.getInterval());
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation fix() {
        double[] p = devicePosition;
        AMapLocation location = new AMapLocation("gps");
        location.setTime(System.currentTimeMillis());
        if (p == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("no position fix");
        } else {
            location.setLatitude(p[0]);
            location.setLongitude(p[1]);
        }
        return location;
    }
}
