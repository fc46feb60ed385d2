/*
 * Carries one car's full record as a plain data object, adding descriptive, dimensional,
 * ownership, location and timing fields to those of AddCarRequest. Each field has a getter and
 * setter that read or write it directly. Being Serializable lets an instance be put in a Bundle or
 * Intent as a Serializable extra, and TransferListFragment uses it as the item type of its paged
 * list. No method validates, converts or cross-checks a value.
 */
package com.norvano.beidou.model;

import com.norvano.beidou.model.request.AddCarRequest;

import java.io.Serializable;

/**
 * 车辆信息
 */
public class CarInfo extends AddCarRequest implements Serializable {
    /**
     * Paired by name with carBuyType_; the two are independent fields, and nothing in this class
     * derives one from the other.
     */
    public String carBuyTypeKey;

    public String carBuyType_;

    public String carType_;

    public String tireType;

    /**
     * Weights are Strings, so they hold whatever text was set and need parsing before any
     * arithmetic or comparison.
     */
    public String carKgApproval;

    /**
     * Time and date fields are longs and default to 0 when never set, so 0 cannot be told apart
     * from a real zero value.
     */
    public long checkTime;

    public String engineModel;

    public long productTime;

    public String businessScope;

    /**
     * Free text, like businessScope above; no length limit is applied here.
     */
    public String remark;

    public String carModel;

    /**
     * Counts such as tires and axles are also Strings rather than numbers; no range or format is
     * enforced.
     */
    public String tireNumber;

    public String carColourType_;

    public long networkChangeTime;

    public long applyTime;

    /**
     * Unlike the counts above, this is an int, so an unset value and a count of none both read as
     * 0.
     */
    public int carLicensePicNum;

    /**
     * Inside and overall sizes are six separate Strings with no unit recorded alongside them here;
     * nothing checks that the inside sizes fit within the overall ones.
     */
    public String insideSizeHeight;

    public String overallSizeHeight;

    /**
     * Agent, company, owner and rank names are held as text only, with no ids beside them in this
     * class.
     */
    public String agentName;

    public String carOwnerType_;

    public String rankName;

    public String businessContacts;

    /**
     * Forms a key-and-text pair with carColourType_, as carFuelTypeKey does with carFuelType_;
     * keeping each pair consistent is up to whoever sets them.
     */
    public String carColourTypeKey;

    public String carDifferentiateMark_;

    public String carFuelType_;

    /**
     * City, country and province are three independent strings that nothing here combines or
     * checks against each other.
     */
    public String city;

    public String insideSizeLength;

    /**
     * Drivers occupy two fixed fields, carDriverName1 and carDriverName2, so this class holds at
     * most two driver names.
     */
    public String carDriverName1;

    public String carNumberColourType_;

    public String carBrand;

    public long createdTime;

    public String carDriverName2;

    /**
     * Identifiers such as engineId and terminalId are Strings, so leading zeros and letters are
     * kept exactly as set.
     */
    public String engineId;

    public String carKgAll;

    /**
     * Phone number text is stored as given, without any format check.
     */
    public String businessContactsPhone;

    public String carFuelTypeKey;

    public String carKgTow;

    public String updatedBy;

    public String axisNumber;

    public String insideSizeWidth;

    public String carTradeType_;

    /**
     * createdBy and updatedBy pair with createdTime and updatedTime; no method here fills any of
     * them automatically.
     */
    public String createdBy;

    public long certificateLicenseDate;

    public String overallSizeLength;

    /**
     * examineStatus_ and status_ are two separate status strings; no code here compares them or
     * derives one from the other.
     */
    public String examineStatus_;

    public String terminalId;

    public String country;

    /**
     * Expiry and validity values (safeExpirationTime, validTime, certificateLicenseDate) follow
     * the same default-0 rule as the other long fields.
     */
    public long safeExpirationTime;

    public String roadTransport;

    public String carOwnerName;

    public String status_;

    public String roadLicense;

    /**
     * Plain record data. The class declares no serialVersionUID, so Java computes one from the
     * class structure; adding or removing fields changes it and makes earlier serialized instances
     * unreadable.
     */
    public String version;

    public String province;

    public long validTime;

    public String companyName;

    public String overallSizeWidth;

    public long updatedTime;

    /**
     * The fields are public too, so these accessors and direct field access are interchangeable;
     * neither path checks its value.
     */
    public String getCarBuyTypeKey() {
        return carBuyTypeKey;
    }

    public void setCarBuyTypeKey(String carBuyTypeKey) {
        this.carBuyTypeKey = carBuyTypeKey;
    }

    public String getCarBuyType_() {
        return carBuyType_;
    }

    /**
     * Does not change carBuyTypeKey; set both when the pair has to stay consistent.
     */
    public void setCarBuyType_(String carBuyType_) {
        this.carBuyType_ = carBuyType_;
    }

    public String getCarType_() {
        return carType_;
    }

    public void setCarType_(String carType_) {
        this.carType_ = carType_;
    }

    public String getTireType() {
        return tireType;
    }

    public void setTireType(String tireType) {
        this.tireType = tireType;
    }

    public String getCarKgApproval() {
        return carKgApproval;
    }

    public void setCarKgApproval(String carKgApproval) {
        this.carKgApproval = carKgApproval;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(long checkTime) {
        this.checkTime = checkTime;
    }

    public String getEngineModel() {
        return engineModel;
    }

    public void setEngineModel(String engineModel) {
        this.engineModel = engineModel;
    }

    public long getProductTime() {
        return productTime;
    }

    public void setProductTime(long productTime) {
        this.productTime = productTime;
    }

    public String getBusinessScope() {
        return businessScope;
    }

    public void setBusinessScope(String businessScope) {
        this.businessScope = businessScope;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCarModel() {
        return carModel;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getTireNumber() {
        return tireNumber;
    }

    public void setTireNumber(String tireNumber) {
        this.tireNumber = tireNumber;
    }

    public String getCarColourType_() {
        return carColourType_;
    }

    public void setCarColourType_(String carColourType_) {
        this.carColourType_ = carColourType_;
    }

    public long getNetworkChangeTime() {
        return networkChangeTime;
    }

    public void setNetworkChangeTime(long networkChangeTime) {
        this.networkChangeTime = networkChangeTime;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Returns the int directly, which is 0 when nothing was set.
     */
    public int getCarLicensePicNum() {
        return carLicensePicNum;
    }

    public void setCarLicensePicNum(int carLicensePicNum) {
        this.carLicensePicNum = carLicensePicNum;
    }

    public String getInsideSizeHeight() {
        return insideSizeHeight;
    }

    public void setInsideSizeHeight(String insideSizeHeight) {
        this.insideSizeHeight = insideSizeHeight;
    }

    public String getOverallSizeHeight() {
        return overallSizeHeight;
    }

    public void setOverallSizeHeight(String overallSizeHeight) {
        this.overallSizeHeight = overallSizeHeight;
    }

    public String getAgentName() {
        return agentName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public String getCarOwnerType_() {
        return carOwnerType_;
    }

    public void setCarOwnerType_(String carOwnerType_) {
        this.carOwnerType_ = carOwnerType_;
    }

    public String getRankName() {
        return rankName;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public String getBusinessContacts() {
        return businessContacts;
    }

    public void setBusinessContacts(String businessContacts) {
        this.businessContacts = businessContacts;
    }

    public String getCarColourTypeKey() {
        return carColourTypeKey;
    }

    public void setCarColourTypeKey(String carColourTypeKey) {
        this.carColourTypeKey = carColourTypeKey;
    }

    public String getCarDifferentiateMark_() {
        return carDifferentiateMark_;
    }

    public void setCarDifferentiateMark_(String carDifferentiateMark_) {
        this.carDifferentiateMark_ = carDifferentiateMark_;
    }

    public String getCarFuelType_() {
        return carFuelType_;
    }

    public void setCarFuelType_(String carFuelType_) {
        this.carFuelType_ = carFuelType_;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getInsideSizeLength() {
        return insideSizeLength;
    }

    public void setInsideSizeLength(String insideSizeLength) {
        this.insideSizeLength = insideSizeLength;
    }

    public String getCarDriverName1() {
        return carDriverName1;
    }

    public void setCarDriverName1(String carDriverName1) {
        this.carDriverName1 = carDriverName1;
    }

    public String getCarNumberColourType_() {
        return carNumberColourType_;
    }

    public void setCarNumberColourType_(String carNumberColourType_) {
        this.carNumberColourType_ = carNumberColourType_;
    }

    public String getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getCarDriverName2() {
        return carDriverName2;
    }

    public void setCarDriverName2(String carDriverName2) {
        this.carDriverName2 = carDriverName2;
    }

    public String getEngineId() {
        return engineId;
    }

    public void setEngineId(String engineId) {
        this.engineId = engineId;
    }

    public String getCarKgAll() {
        return carKgAll;
    }

    public void setCarKgAll(String carKgAll) {
        this.carKgAll = carKgAll;
    }

    public String getBusinessContactsPhone() {
        return businessContactsPhone;
    }

    public void setBusinessContactsPhone(String businessContactsPhone) {
        this.businessContactsPhone = businessContactsPhone;
    }

    public String getCarFuelTypeKey() {
        return carFuelTypeKey;
    }

    public void setCarFuelTypeKey(String carFuelTypeKey) {
        this.carFuelTypeKey = carFuelTypeKey;
    }

    public String getCarKgTow() {
        return carKgTow;
    }

    public void setCarKgTow(String carKgTow) {
        this.carKgTow = carKgTow;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getAxisNumber() {
        return axisNumber;
    }

    public void setAxisNumber(String axisNumber) {
        this.axisNumber = axisNumber;
    }

    public String getInsideSizeWidth() {
        return insideSizeWidth;
    }

    public void setInsideSizeWidth(String insideSizeWidth) {
        this.insideSizeWidth = insideSizeWidth;
    }

    public String getCarTradeType_() {
        return carTradeType_;
    }

    public void setCarTradeType_(String carTradeType_) {
        this.carTradeType_ = carTradeType_;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public long getCertificateLicenseDate() {
        return certificateLicenseDate;
    }

    /**
     * Stores the long as given with no range check, so negative values are accepted.
     */
    public void setCertificateLicenseDate(long certificateLicenseDate) {
        this.certificateLicenseDate = certificateLicenseDate;
    }

    public String getOverallSizeLength() {
        return overallSizeLength;
    }

    public void setOverallSizeLength(String overallSizeLength) {
        this.overallSizeLength = overallSizeLength;
    }

    public String getExamineStatus_() {
        return examineStatus_;
    }

    public void setExamineStatus_(String examineStatus_) {
        this.examineStatus_ = examineStatus_;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getSafeExpirationTime() {
        return safeExpirationTime;
    }

    public void setSafeExpirationTime(long safeExpirationTime) {
        this.safeExpirationTime = safeExpirationTime;
    }

    public String getRoadTransport() {
        return roadTransport;
    }

    public void setRoadTransport(String roadTransport) {
        this.roadTransport = roadTransport;
    }

    public String getCarOwnerName() {
        return carOwnerName;
    }

    public void setCarOwnerName(String carOwnerName) {
        this.carOwnerName = carOwnerName;
    }

    public String getStatus_() {
        return status_;
    }

    public void setStatus_(String status_) {
        this.status_ = status_;
    }

    public String getRoadLicense() {
        return roadLicense;
    }

    public void setRoadLicense(String roadLicense) {
        this.roadLicense = roadLicense;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public long getValidTime() {
        return validTime;
    }

    public void setValidTime(long validTime) {
        this.validTime = validTime;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getOverallSizeWidth() {
        return overallSizeWidth;
    }

    public void setOverallSizeWidth(String overallSizeWidth) {
        this.overallSizeWidth = overallSizeWidth;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    /**
     * Like every setter here, it stores only its own field; nothing updates updatedTime when other
     * fields change.
     */
    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

}
