/*
 * Holds a driver's registration: identity, gender and driving type, the driving licence number and
 * file id with its validity dates, and the qualification certificate's number, file id and
 * validity dates. Fields are filled through plain setters and read back through plain getters. The
 * three getCommit helpers read and write no field. Each one turns a chosen dictionary entry or
 * file result into the id to store and passes null through. Storing the result is left to the
 * caller, through the matching setter.
 */
package com.dorrotor.hlbaselibrary.model.request;

import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;

/**
 * A driver's registration; dates are epoch milliseconds.
 */
public class DriverRequest {

    public String uid;
    public String name;
    public String gender;
    public String drivingType;
    public String driverLicenseNo;
    public String driverLicenseId;
    /**
     * The four dates are boxed Long, so an unset date stays null instead of 0, and unboxing one
     * without a check throws.
     */
    public Long driverEffDate;
    public Long driverExpDate;
    public String qualifyCertNo;
    public String qualifyCertId;
    public Long qualifyEffDate;
    public Long qualifyExpDate;

    /**
     * 提交用的字典值和文件 id，没有时为 null
     */
    public String getCommitDrivingType(DictionaryResult.Dictionary dictionary) {
        // A null entry gives null instead of a NullPointerException, and drivingType itself is
        // left unchanged.
        return dictionary == null ? null : dictionary.getId();
    }

    /**
     * Same mapping as getCommitDrivingType, applied to the gender dictionary entry; the gender
     * field is not touched.
     */
    public String getCommmitGender(DictionaryResult.Dictionary dictionary) {
        return dictionary == null ? null : dictionary.getId();
    }

    /**
     * Maps a file result to its id, or null for null; the caller stores it, for instance with
     * setQualifyCertId.
     */
    public String getCommitQualifyCertId(FileResult file) {
        return file == null ? null : file.getId();
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getDrivingType() {
        return drivingType;
    }

    public void setDrivingType(String drivingType) {
        this.drivingType = drivingType;
    }

    public String getDriverLicenseNo() {
        return driverLicenseNo;
    }

    public void setDriverLicenseNo(String driverLicenseNo) {
        this.driverLicenseNo = driverLicenseNo;
    }

    public String getDriverLicenseId() {
        return driverLicenseId;
    }

    public void setDriverLicenseId(String driverLicenseId) {
        this.driverLicenseId = driverLicenseId;
    }

    public Long getDriverEffDate() {
        return driverEffDate;
    }

    public void setDriverEffDate(Long driverEffDate) {
        this.driverEffDate = driverEffDate;
    }

    public Long getDriverExpDate() {
        return driverExpDate;
    }

    public void setDriverExpDate(Long driverExpDate) {
        this.driverExpDate = driverExpDate;
    }

    public String getQualifyCertNo() {
        return qualifyCertNo;
    }

    public void setQualifyCertNo(String qualifyCertNo) {
        this.qualifyCertNo = qualifyCertNo;
    }

    public String getQualifyCertId() {
        return qualifyCertId;
    }

    public void setQualifyCertId(String qualifyCertId) {
        this.qualifyCertId = qualifyCertId;
    }

    public Long getQualifyEffDate() {
        return qualifyEffDate;
    }

    public void setQualifyEffDate(Long qualifyEffDate) {
        this.qualifyEffDate = qualifyEffDate;
    }

    public Long getQualifyExpDate() {
        return qualifyExpDate;
    }

    public void setQualifyExpDate(Long qualifyExpDate) {
        this.qualifyExpDate = qualifyExpDate;
    }
}
