/*
 * Holds the query parameters for a vehicle's history track: the constructor takes the car number
 * and the time window, while parkTime and baseInfoRequired stay 0 and false until their setters
 * run.
 */
package com.norvano.beidou.model.request;

/**
 * History track request
 * 歷史軌跡查詢
 */
public class HistoryTrackRequest {

    public String carNumber;//车牌号
    public int parkTime;
    public long reportTimeBegin;//开始时间
    public long reportTimeEnd;//结束时间
    public boolean baseInfoRequired;//指定是否需要返回车辆基本信息

    /**
     * Stores the arguments as given, without checking that reportTimeBegin is not after
     * reportTimeEnd or that carNumber is non-null.
     */
    public HistoryTrackRequest(String carNumber, long reportTimeBegin, long reportTimeEnd) {
        this.carNumber = carNumber;
        this.reportTimeBegin = reportTimeBegin;
        this.reportTimeEnd = reportTimeEnd;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public int getParkTime() {
        return parkTime;
    }

    public long getReportTimeBegin() {
        return reportTimeBegin;
    }

    public long getReportTimeEnd() {
        return reportTimeEnd;
    }

    public boolean isBaseInfoRequired() {
        return baseInfoRequired;
    }

    public void setBaseInfoRequired(boolean baseInfoRequired) {
        this.baseInfoRequired = baseInfoRequired;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    /**
     * parkTime is never set by the constructor, so it stays 0 unless this is called.
     */
    public void setParkTime(int parkTime) {
        this.parkTime = parkTime;
    }

    public void setReportTimeBegin(long reportTimeBegin) {
        this.reportTimeBegin = reportTimeBegin;
    }

    public void setReportTimeEnd(long reportTimeEnd) {
        this.reportTimeEnd = reportTimeEnd;
    }
}
