/*
 * Holds the driver's application as read back. It covers the licence and the qualification
 * certificate, each with file id, picture URL, number and validity dates. It also holds the
 * driver's name, gender and driving type as code and display name, and the application's status
 * with its audit memo. Each field has a plain getter and setter, and no setter derives or checks
 * another field.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * The driver's latest application (also the driver of a proofread vehicle). Names ending in _ are display names of the codes beside them; dates are epoch milliseconds.
 */
public class LatestDriverResult {

    public String driverLicenseId;
    public String driverLicenseUrl;
    public String driverLicenseNo;
    public String name;
    /**
     * gender is an int here while DriverRequest keeps gender as a String, so copying one into the
     * other needs a conversion; gender_ is only its display text.
     */
    public int gender;
    public String gender_;
    /**
     * drivingType holds the code and drivingType_ its display text; setting one leaves the other
     * unchanged.
     */
    public String drivingType;
    public String drivingType_;
    /**
     * The dates are primitive long, so an absent date reads as 0 and would format as the epoch
     * start. DriverRequest's Long dates stay null instead.
     */
    public long driverEffDate;
    public long driverExpDate;
    /**
     * qualifyCertId and qualifyCertUrl are stored independently; setQualifyCertId leaves the URL
     * as it was.
     */
    public String qualifyCertId;
    public String qualifyCertUrl;
    public String qualifyCertNo;
    public long qualifyEffDate;
    public long qualifyExpDate;
    /**
     * A primitive int, so a missing status reads as 0, the same as a real status of 0.
     */
    public int applyStatus;
    public String applyAuditMemo;

    public String getDriverLicenseId() {
        return driverLicenseId;
    }

    public void setDriverLicenseId(String driverLicenseId) {
        this.driverLicenseId = driverLicenseId;
    }

    public String getDriverLicenseUrl() {
        return driverLicenseUrl;
    }

    public void setDriverLicenseUrl(String driverLicenseUrl) {
        this.driverLicenseUrl = driverLicenseUrl;
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getGender_() {
        return gender_;
    }

    public void setGender_(String gender_) {
        this.gender_ = gender_;
    }

    public String getDrivingType() {
        return drivingType;
    }

    public void setDrivingType(String drivingType) {
        this.drivingType = drivingType;
    }

    public String getDrivingType_() {
        return drivingType_;
    }

    public void setDrivingType_(String drivingType_) {
        this.drivingType_ = drivingType_;
    }

    public long getDriverEffDate() {
        return driverEffDate;
    }

    public void setDriverEffDate(long driverEffDate) {
        this.driverEffDate = driverEffDate;
    }

    public long getDriverExpDate() {
        return driverExpDate;
    }

    public void setDriverExpDate(long driverExpDate) {
        this.driverExpDate = driverExpDate;
    }

    public String getQualifyCertId() {
        return qualifyCertId;
    }

    public void setQualifyCertId(String qualifyCertId) {
        this.qualifyCertId = qualifyCertId;
    }

    public String getQualifyCertUrl() {
        return qualifyCertUrl;
    }

    public void setQualifyCertUrl(String qualifyCertUrl) {
        this.qualifyCertUrl = qualifyCertUrl;
    }

    public String getQualifyCertNo() {
        return qualifyCertNo;
    }

    public void setQualifyCertNo(String qualifyCertNo) {
        this.qualifyCertNo = qualifyCertNo;
    }

    public long getQualifyEffDate() {
        return qualifyEffDate;
    }

    public void setQualifyEffDate(long qualifyEffDate) {
        this.qualifyEffDate = qualifyEffDate;
    }

    public long getQualifyExpDate() {
        return qualifyExpDate;
    }

    public void setQualifyExpDate(long qualifyExpDate) {
        this.qualifyExpDate = qualifyExpDate;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyAuditMemo() {
        return applyAuditMemo;
    }

    public void setApplyAuditMemo(String applyAuditMemo) {
        this.applyAuditMemo = applyAuditMemo;
    }
}
