/*
 * Carries an alarm count and its type labels as a plain data holder, exposed both through public
 * fields and through matching accessors.
 */
package com.norvano.beidou.model.result;

public class AlarmBoardResult {

    public String alarmNum;
    public String alarmType;
    public String alarmType_;

    /**
     * This is the only constructor, so callers must supply both values; alarmType stays null until
     * setAlarmType is called.
     */
    public AlarmBoardResult(String alarmNum, String alarmType_) {
        this.alarmNum = alarmNum;
        this.alarmType_ = alarmType_;
    }

    public String getAlarmNum() {
        return alarmNum;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmType_() {
        return alarmType_;
    }

    public void setAlarmNum(String alarmNum) {
        this.alarmNum = alarmNum;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmType_(String alarmType_) {
        this.alarmType_ = alarmType_;
    }
}
