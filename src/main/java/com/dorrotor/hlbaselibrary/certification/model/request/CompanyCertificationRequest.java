/*
 * Plain data tree with no logic beyond two null-safe id helpers in EntInfoBean; the nested
 * EntInfoBean and the shared IdCardInfoBean both implement Serializable, so the object graph can
 * be Java-serialized as long as the lists it holds are serializable.
 */
package com.dorrotor.hlbaselibrary.certification.model.request;

import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;

import java.io.Serializable;
import java.util.List;

/**
 * The company certification that the app submits: the user, the company (entInfo) and the legal
 * person's ID card (bizIdCardInfo).
 */
public class CompanyCertificationRequest implements Serializable {

    /**
     * Boxed Long, so an unset user id stays null instead of 0; DetailUserInfo reports userId as a
     * String, so it must be converted when copied over.
     */
    public Long userId;
    public EntInfoBean entInfo;
    /**
     * The same IdCardInfoBean type that IndividualCertificationRequest uses for a person's own
     * card, so one card-filling routine can serve both requests.
     */
    public IdCardInfoBean bizIdCardInfo;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public EntInfoBean getEntInfo() {
        return entInfo;
    }

    public void setEntInfo(EntInfoBean entInfo) {
        this.entInfo = entInfo;
    }

    public IdCardInfoBean getBizIdCardInfo() {
        return bizIdCardInfo;
    }

    public void setBizIdCardInfo(IdCardInfoBean bizIdCardInfo) {
        this.bizIdCardInfo = bizIdCardInfo;
    }

    public static class EntInfoBean implements Serializable {
        public String name;
        public String creditCode;
        public Integer entType;
        /**
         * Boxed, so either date may be left null when not entered.
         */
        public Long effectiveDate;
        public Long expiredDate;
        public String province;
        public String city;
        public String county;
        public String address;
        public String legalPersonName;
        public String licenseImgId;
        /**
         * On the result side DetailUserInfo returns these as FileResult objects in
         * bizAuthzFileGidUrlList; calling getId on each gives Strings of the type held here.
         */
        public List<String> bizAuthzFileGidList;

        /**
         * 提交用的企业类型字典值，没有选择时为 null
         */
        public String getCommitEntType(DictionaryResult.Dictionary dictionary) {
            // Reads only its argument and writes no field, so the caller still has to store what
            // it returns.
            return dictionary == null ? null : dictionary.getId();
        }

        /**
         * The same null-safe pattern for the licence image: a null file gives null, otherwise the
         * file's id, a String like licenseImgId.
         */
        public String getCommitLicenseImgId(FileResult file) {
            return file == null ? null : file.getId();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreditCode() {
            return creditCode;
        }

        public void setCreditCode(String creditCode) {
            this.creditCode = creditCode;
        }

        public Integer getEntType() {
            return entType;
        }

        public void setEntType(Integer entType) {
            this.entType = entType;
        }

        public Long getEffectiveDate() {
            return effectiveDate;
        }

        public void setEffectiveDate(Long effectiveDate) {
            this.effectiveDate = effectiveDate;
        }

        public Long getExpiredDate() {
            return expiredDate;
        }

        public void setExpiredDate(Long expiredDate) {
            this.expiredDate = expiredDate;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getLicenseImgId() {
            return licenseImgId;
        }

        public void setLicenseImgId(String licenseImgId) {
            this.licenseImgId = licenseImgId;
        }

        public List<String> getBizAuthzFileGidList() {
            return bizAuthzFileGidList;
        }

        public void setBizAuthzFileGidList(List<String> bizAuthzFileGidList) {
            this.bizAuthzFileGidList = bizAuthzFileGidList;
        }
    }
}
