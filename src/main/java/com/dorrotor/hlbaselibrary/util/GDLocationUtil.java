/*
 * Gets a single AMap location fix. getLocation builds a fresh client, asks for a single fix,
 * passes the result to the listener and then destroys the client, so no client outlives one call.
 */
package com.dorrotor.hlbaselibrary.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.blankj.utilcode.util.Utils;

/**
 * One AMap location fix, handed to the listener (position or failure).
 */
public class GDLocationUtil {

    public void getLocation(OnLocationChangedListener listener) {
        AMapLocationClient client = new AMapLocationClient(Utils.getApp());
        client.setLocationOption(new AMapLocationClientOption().setOnceLocation(true));
        client.setLocationListener(location -> {
            // Anything other than a non-null fix with the success code goes to onFail.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                listener.onSuccess(location.getLatitude(), location.getLongitude(), location);
            } else {
                listener.onFail();
            }
            // Runs after either branch, releasing the client that this call created.
            client.onDestroy();
        });
        client.startLocation();
    }

    public interface OnLocationChangedListener {
        void onSuccess(double latitude, double longitude, AMapLocation aMapLocation);

        void onFail();
    }
}
