/*
 * Holds counts of newly added cars for four periods (today, week, month and year), kept as Strings
 * and exchanged through getters and setters.
 */
package com.norvano.beidou.model.result;

/**
 * 首页新增车辆
 */

public class HomeAddCarResult {

    /**
     * No check ties the periods together, so a today count larger than the week count is stored as
     * given; each value is null until set.
     */
    public String monthAddCarNum;
    public String todayAddCarNum;
    public String weekAddCarNum;
    public String yearAddCarNum;

    public String getMonthAddCarNum() {
        return monthAddCarNum;
    }

    public String getTodayAddCarNum() {
        return todayAddCarNum;
    }

    public String getWeekAddCarNum() {
        return weekAddCarNum;
    }

    public String getYearAddCarNum() {
        return yearAddCarNum;
    }

    public void setMonthAddCarNum(String monthAddCarNum) {
        this.monthAddCarNum = monthAddCarNum;
    }

    public void setTodayAddCarNum(String todayAddCarNum) {
        this.todayAddCarNum = todayAddCarNum;
    }

    public void setWeekAddCarNum(String weekAddCarNum) {
        this.weekAddCarNum = weekAddCarNum;
    }

    public void setYearAddCarNum(String yearAddCarNum) {
        this.yearAddCarNum = yearAddCarNum;
    }

}
