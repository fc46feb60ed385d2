/*
 * Stand-in for AMap search's LatLonPoint (com.amap.api.services.core): a latitude/longitude pair in
 * degrees, the point that geocoding queries carry. Only the members this app calls.
 */
package com.amap.api.services.core;

public class LatLonPoint {
    private double latitude;
    private double longitude;

    public LatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
