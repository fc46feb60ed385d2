/*
 * Summarises car status as five counts kept as Strings and one double rate, each read and written
 * only through plain accessors and public fields.
 */
package com.norvano.beidou.model.result;

public class HomeCarStatusResult {

    /**
     * The String counts are null until set, so callers that add or compare them must parse the
     * values and handle missing ones themselves.
     */
    public String alarmCarNum;
    public String driverCarNum;
    /**
     * Unlike the counts, the rate is a primitive double, so an unset value reads as 0.0 rather
     * than null and cannot be told apart from a real zero.
     */
    public double newCarNumRate;
    public String offlineCarNum;
    public String onlineCarNum;
    public String stopCarNum;

    public String getAlarmCarNum() {
        return alarmCarNum;
    }

    public String getDriverCarNum() {
        return driverCarNum;
    }

    public double getNewCarNumRate() {
        return newCarNumRate;
    }

    public String getOfflineCarNum() {
        return offlineCarNum;
    }

    public String getOnlineCarNum() {
        return onlineCarNum;
    }

    public String getStopCarNum() {
        return stopCarNum;
    }

    public void setAlarmCarNum(String alarmCarNum) {
        this.alarmCarNum = alarmCarNum;
    }

    public void setDriverCarNum(String driverCarNum) {
        this.driverCarNum = driverCarNum;
    }

    public void setNewCarNumRate(double newCarNumRate) {
        this.newCarNumRate = newCarNumRate;
    }

    public void setOfflineCarNum(String offlineCarNum) {
        this.offlineCarNum = offlineCarNum;
    }

    public void setOnlineCarNum(String onlineCarNum) {
        this.onlineCarNum = onlineCarNum;
    }

    public void setStopCarNum(String stopCarNum) {
        this.stopCarNum = stopCarNum;
    }
}
