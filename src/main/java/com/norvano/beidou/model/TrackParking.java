/*
 * Holds one parking stop shown during track playback: the latitude and longitude where the vehicle
 * stood and the begin and end times of the stop, reachable both as public fields and through plain
 * getters and setters.
 */
package com.norvano.beidou.model;

/**
 * 用于轨迹回放中停车点的数据模型
 */

public class TrackParking {
    public double latitude;
    public double longitude;
    /**
     * Begin and end are raw longs with no unit or order enforced here, so a caller comparing them
     * must not assume end is later.
     */
    public long parkBeginTime;
    public long parkEndTime;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getParkBeginTime() {
        return parkBeginTime;
    }

    public long getParkEndTime() {
        return parkEndTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setParkBeginTime(long parkBeginTime) {
        this.parkBeginTime = parkBeginTime;
    }

    public void setParkEndTime(long parkEndTime) {
        this.parkEndTime = parkEndTime;
    }
}
