/*
 * Holds two service-expiry car counts as Strings, one for cars already expired and one for cars
 * expiring soon, set and read through plain accessors.
 */
package com.norvano.beidou.model.result;

/**
 * 首页到期车辆统计结果
 */

public class HomeServiceResult {

    public String serviceExpireByThrMonth;
    public String serviceExpired;

    public String getServiceExpireByThrMonth() {
        return serviceExpireByThrMonth;
    }

    public String getServiceExpired() {
        return serviceExpired;
    }

    public void setServiceExpireByThrMonth(String serviceExpireByThrMonth) {
        this.serviceExpireByThrMonth = serviceExpireByThrMonth;
    }

    public void setServiceExpired(String serviceExpired) {
        this.serviceExpired = serviceExpired;
    }
}
