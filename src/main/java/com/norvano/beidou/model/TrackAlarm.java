/*
 * Carries a car id with a position given both as scalar latitude and longitude and as a location
 * list. The accessors pass values straight through and never derive one form from the other.
 */
package com.norvano.beidou.model;

import java.util.List;

public class TrackAlarm {

    /**
     * carId	: 车id,
          "longitude"	: 经度,
          "latitude"	: 纬度
          "location"	: 只是做搜索用的经纬度(wgs84)
     */

    public long carId;
    public double latitude;
    /**
     * Null until set, and stored and returned by reference rather than copied.
     */
    public List<Double> location;
    public double longitude;

    public long getCarId() {
        return carId;
    }

    public double getLatitude() {
        return latitude;
    }

    public List<Double> getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
