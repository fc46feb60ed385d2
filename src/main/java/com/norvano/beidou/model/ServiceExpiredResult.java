/*
 * Holds one car's service-expiry record: id, plate, plate colour as both a key and a text, company
 * name, and the end of service as a long. It is a plain data holder with no logic.
 */
package com.norvano.beidou.model;

public class ServiceExpiredResult {

    /**
     * carId : 车id
     * carNumber : 车牌
     * carNumberColourTypeKey : 车牌颜色
     * carNumberColourTypeText : 车牌颜色
     * companyName : 所属企业
     * serviceDateEnd : 到期日期
     */

    public long carId;
    public String carNumber;
    /**
     * The key and its text are stored separately, and the setters do not keep them in step.
     */
    public String carNumberColourTypeKey;
    public String carNumberColourTypeText;
    public String companyName;
    /**
     * A raw long that reads 0 until set; converting it to a date is left to the caller.
     */
    public long serviceDateEnd;

    public long getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarNumberColourTypeKey() {
        return carNumberColourTypeKey;
    }

    public String getCarNumberColourTypeText() {
        return carNumberColourTypeText;
    }

    public String getCompanyName() {
        return companyName;
    }

    public long getServiceDateEnd() {
        return serviceDateEnd;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarNumberColourTypeKey(String carNumberColourTypeKey) {
        this.carNumberColourTypeKey = carNumberColourTypeKey;
    }

    public void setCarNumberColourTypeText(String carNumberColourTypeText) {
        this.carNumberColourTypeText = carNumberColourTypeText;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setServiceDateEnd(long serviceDateEnd) {
        this.serviceDateEnd = serviceDateEnd;
    }
}
