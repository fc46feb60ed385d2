/*
 * Groups five vehicle counts for different alarm or status categories, each stored as a String
 * rather than a number, with getters and setters as the only behaviour.
 */
package com.norvano.beidou.model.result;

public class AlarmErrorResult {
    /**
     * These counts are Strings, so each stays null until set. Any sum or comparison needs the
     * caller to parse the value first, and parsing fails on null or non-numeric text.
     */
    public String drivingCarCount;
    public String moreThanMonthCarCount;
    public String neverOnlineCarCount;
    public String overspeedCarCount;
    public String videoAlarmCarCount;

    public String getDrivingCarCount() {
        return drivingCarCount;
    }

    public String getMoreThanMonthCarCount() {
        return moreThanMonthCarCount;
    }

    public String getNeverOnlineCarCount() {
        return neverOnlineCarCount;
    }

    public String getOverspeedCarCount() {
        return overspeedCarCount;
    }

    public String getVideoAlarmCarCount() {
        return videoAlarmCarCount;
    }

    public void setDrivingCarCount(String drivingCarCount) {
        this.drivingCarCount = drivingCarCount;
    }

    public void setMoreThanMonthCarCount(String moreThanMonthCarCount) {
        this.moreThanMonthCarCount = moreThanMonthCarCount;
    }

    public void setNeverOnlineCarCount(String neverOnlineCarCount) {
        this.neverOnlineCarCount = neverOnlineCarCount;
    }

    public void setOverspeedCarCount(String overspeedCarCount) {
        this.overspeedCarCount = overspeedCarCount;
    }

    public void setVideoAlarmCarCount(String videoAlarmCarCount) {
        this.videoAlarmCarCount = videoAlarmCarCount;
    }
}
