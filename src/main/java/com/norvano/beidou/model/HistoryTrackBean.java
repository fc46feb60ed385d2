/*
 * Carries one recorded point of a vehicle's track: car number, position as latitude and longitude,
 * course, speed, mileage, status and alarm text, plus create, report and park times; every public
 * field has a plain getter and setter that only copy the value.
 */
package com.norvano.beidou.model;

/**
 * No constructor is declared, so the default one leaves numbers at 0 and strings null until they
 * are set.
 */
public class HistoryTrackBean {
    public String alarmComments;
    public String carNumber;
    public int course;
    public long createTime;
    /**
     * Latitude and longitude are stored as given with no range check, so an unset point reads as
     * 0, 0.
     */
    public double latitude;
    public double longitude;
    public double mileage;
    /**
     * parkTime is a plain long stored as given, with no link to reportTime or createTime enforced
     * here.
     */
    public long parkTime;
    public long reportTime;
    public double speed;
    /**
     * status is a bare int, and statusComments is a separate string; nothing here keeps the two
     * consistent.
     */
    public int status;
    public String statusComments;

    public String getAlarmComments() {
        return alarmComments;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public int getCourse() {
        return course;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getMileage() {
        return mileage;
    }

    public long getParkTime() {
        return parkTime;
    }

    public long getReportTime() {
        return reportTime;
    }

    public double getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusComments() {
        return statusComments;
    }

    public void setAlarmComments(String alarmComments) {
        this.alarmComments = alarmComments;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setParkTime(long parkTime) {
        this.parkTime = parkTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusComments(String statusComments) {
        this.statusComments = statusComments;
    }
}
