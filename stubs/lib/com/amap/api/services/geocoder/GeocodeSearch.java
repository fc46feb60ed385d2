/*
 * Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder). AMap's reverse
 * geocoding is a cloud service that is not reachable here, so this geocoder computes the address
 * from the point it is given: the hemispheres and the coordinates to five decimals, e.g.
 * "北纬30.28000 东经120.15000". getFromLocation answers at once on the calling thread;
 * getFromLocationAsyn answers on a worker thread and hands the result to the listener on the main
 * thread, as AMap does. A missing or out-of-range point is refused with error 1901 (invalid
 * parameters).
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public RegeocodeAddress getFromLocation(RegeocodeQuery query) throws AMapException {
        LatLonPoint p = query == null ? null : query.getPoint();
        if (p == null || Double.isNaN(p.getLatitude()) || Math.abs(p.getLatitude()) > 90
                || Double.isNaN(p.getLongitude()) || Math.abs(p.getLongitude()) > 180) {
            throw new AMapException("无效的参数 - IllegalArgumentException", AMapException.CODE_AMAP_INVALID_PARAMS);
        }
        return new RegeocodeAddress(String.format(Locale.ROOT, "%s%.5f %s%.5f",
                p.getLatitude() < 0 ? "南纬" : "北纬", Math.abs(p.getLatitude()),
                p.getLongitude() < 0 ? "西经" : "东经", Math.abs(p.getLongitude())));
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            RegeocodeAddress address = null;
            int code;
            try {
                address = getFromLocation(query);
                code = AMapException.CODE_AMAP_SUCCESS;
            } catch (AMapException e) {
                code = e.getErrorCode();
            }
            final RegeocodeResult result = new RegeocodeResult(query, address);
            final int rCode = code;
            main.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, rCode);
                }
            });
        }, "GeocodeSearch").start();
    }
}
