/*
 * Holds what was read from a driving licence: name, licence number, sex, level, start date, end of
 * validity and a province code. Each field has a plain getter and setter.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised driving licence; dates are epoch milliseconds (vaildYear: the end of validity).
 */
public class DriverIdentifyResult {

    public String name;
    public String licenseNumber;
    public String sex;
    public String level;
    /**
     * Both dates are boxed Long, so an unrecognised date can be null; unboxing a null one into
     * long throws a NullPointerException.
     */
    public Long startDate;
    public Long vaildYear;
    public String provinceCode;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLicenseNumber() {
        return licenseNumber;
    }

    public void setLicenseNumber(String licenseNumber) {
        this.licenseNumber = licenseNumber;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public Long getStartDate() {
        return startDate;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public Long getVaildYear() {
        return vaildYear;
    }

    /**
     * Stores the end of validity as given; it is not checked against startDate.
     */
    public void setVaildYear(Long vaildYear) {
        this.vaildYear = vaildYear;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }
}
