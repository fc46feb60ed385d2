/*
 * Request-side ID card record used by both the individual and the company certification requests;
 * the four getCommit helpers turn a picked FileResult or DictionaryResult.Dictionary into the
 * String id the fields take, returning null when nothing was picked, and none of them reads or
 * writes this object's fields.
 */
package com.dorrotor.hlbaselibrary.certification.model.request;

import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;

import java.io.Serializable;
import java.util.List;

/**
 * 身份证信息（个人认证、企业法人、车主）；日期为毫秒时间戳，图片为文件 id
 */
public class IdCardInfoBean implements Serializable {

    public String name;
    public String idNo;
    public String gender;
    public String nation;
    /**
     * Boxed Longs, so a missing date stays null rather than 0.
     */
    public Long birthDate;
    public String province;
    public String city;
    public String county;
    public String address;
    public String idIssued;
    public Long effectiveDate;
    public Long expiredDate;
    public String frontImgId;
    public String backImgId;
    /**
     * BizIdCardInfoBean in DetailUserInfo has no matching field, so this list cannot be taken from
     * a loaded detail record.
     */
    public List<String> faceVerifiedGidList;

    /**
     * 提交用的图片 id，没有图片时为 null
     */
    public String getCommitFrontImgId(FileResult file) {
        // Example: a FileResult whose getId returns "f1" yields "f1"; a null FileResult yields
        // null.
        return file == null ? null : file.getId();
    }

    /**
     * Same body as getCommitFrontImgId; the two differ only in name.
     */
    public String getCommitBackImgId(FileResult file) {
        return file == null ? null : file.getId();
    }

    /**
     * 提交用的字典值，没有选择时为 null
     */
    public String getCommitNation(DictionaryResult.Dictionary dictionary) {
        // Only the dictionary's id is kept; display names come back separately as nation_ and
        // gender_ in DetailUserInfo.
        return dictionary == null ? null : dictionary.getId();
    }

    /**
     * The same null-safe id extraction as getCommitNation, for the gender dictionary.
     */
    public String getCommmitGender(DictionaryResult.Dictionary dictionary) {
        return dictionary == null ? null : dictionary.getId();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public Long getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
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

    public String getIdIssued() {
        return idIssued;
    }

    public void setIdIssued(String idIssued) {
        this.idIssued = idIssued;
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

    public String getFrontImgId() {
        return frontImgId;
    }

    public void setFrontImgId(String frontImgId) {
        this.frontImgId = frontImgId;
    }

    public String getBackImgId() {
        return backImgId;
    }

    public void setBackImgId(String backImgId) {
        this.backImgId = backImgId;
    }

    public List<String> getFaceVerifiedGidList() {
        return faceVerifiedGidList;
    }

    public void setFaceVerifiedGidList(List<String> faceVerifiedGidList) {
        this.faceVerifiedGidList = faceVerifiedGidList;
    }
}
