/*
 * Holds car totals as ints plus one double rate, with no logic beyond field access.
 */
package com.norvano.beidou.model.result;

public class HomeCarCountResult  {
    /**
     * carNum is not derived from commonCarNum, stopCarNum and twoGuestCarNum, so each one must be
     * set separately.
     */
    public int carNum;
    /**
     * The rate is not computed from the counts here. Its scale is whatever the setter receives,
     * and it defaults to 0.0.
     */
    public double carNumRate;
    public int commonCarNum;
    public int stopCarNum;
    public int twoGuestCarNum;

    public int getCarNum() {
        return carNum;
    }

    public double getCarNumRate() {
        return carNumRate;
    }

    public int getCommonCarNum() {
        return commonCarNum;
    }

    public int getStopCarNum() {
        return stopCarNum;
    }

    public int getTwoGuestCarNum() {
        return twoGuestCarNum;
    }

    public void setCarNum(int carNum) {
        this.carNum = carNum;
    }

    public void setCarNumRate(double carNumRate) {
        this.carNumRate = carNumRate;
    }

    public void setCommonCarNum(int commonCarNum) {
        this.commonCarNum = commonCarNum;
    }

    public void setStopCarNum(int stopCarNum) {
        this.stopCarNum = stopCarNum;
    }

    public void setTwoGuestCarNum(int twoGuestCarNum) {
        this.twoGuestCarNum = twoGuestCarNum;
    }
}
