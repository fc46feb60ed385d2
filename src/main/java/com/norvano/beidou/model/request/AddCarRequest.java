/*
 * Carries the data for adding a vehicle as one mutable object: every value is a public field with
 * a matching getter and setter that read or assign it directly, with no checks, conversions or
 * derived values. Callers can fill it through the setters or by writing the fields, and both
 * routes end in the same state. Apart from carDifferentiateMark, which starts as "1", each field
 * starts at the Java default until set: null for the strings and the list, 0 for the int and long
 * fields. Because the class implements Serializable, serializing an instance also writes the video
 * channel list and its elements.
 */
package com.norvano.beidou.model.request;

import com.norvano.beidou.model.VideoPipelineInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Since no serialVersionUID is declared, the runtime derives one from the class structure, so
 * adding, removing or retyping a field changes it and earlier serialized forms will no longer read
 * back into this class.
 */
public class AddCarRequest implements Serializable {
    public String agentId;
    public String authorizationCertificate;
    public String businessLicense;
    /**
     * The only field with an initializer: a new instance already holds "1", and it changes only
     * when the setter or a direct write replaces it; null is accepted in its place.
     */
    public String carDifferentiateMark = "1";
    public String carName;
    public String carNumber;
    public String carNumberColourTypeKey;
    public String carOwnerContactName;
    public String carOwnerContactPhone;
    public String carOwnerIdcardA;//車主身份證正面照
    public String carOwnerIdcardB;//車主身份證反面照
    /**
     * Kept as a separate string beside carOwnerIdcardA and carOwnerIdcardB; nothing in this class
     * fills it from those two, so each of the three is set on its own.
     */
    public String carOwnerIdcardMerge;
    public String carOwnerType;
    public String carPic;
    public String carTradeTypeKey;
    public String carTypeKey;
    public String carVin;
    /**
     * certificateLicense1 through certificateLicense2B, like the registerLicense fields below, are
     * independent strings; the class sets none of them from another.
     */
    public String certificateLicense1;
    public String certificateLicense2;
    public String certificateLicense2A;
    public String certificateLicense2B;
    /**
     * Stored separately from videoChannelDtos; nothing here keeps this count equal to the list's
     * size, so the two agree only if the caller sets both. Defaults to 0.
     */
    public int channelNum;
    public String cityId;
    public String companyId;
    public String countryId;
    public String creditCode;
    /**
     * Kept as a String while status and source are ints, so the two status values are set and
     * compared in different types.
     */
    public String examineStatus;
    public String iccId;
    public String id;
    public String modelTypeId;
    public String modelTypeName;
    public String ownerIdcardLicense1;
    public String ownerIdcardLicense2;
    public String provinceId;
    public String rankId;
    public String registerLicense;
    public String registerLicense1;
    public String registerLicense2;
    public String registerLicenseA;
    public String registerLicenseB;
    public String serviceContract;
    /**
     * serviceDateBegin and serviceDateEnd are longs defaulting to 0, and nothing here checks that
     * the begin value does not exceed the end; serviceDateWarn, by contrast, is a String.
     */
    public long serviceDateBegin;
    public long serviceDateEnd;
    public String serviceDateWarn;
    /**
     * simNo and iccId are stored exactly as given; unlike the push-stream request, no zero padding
     * is applied here.
     */
    public String simNo;
    public String simType;
    public int source;
    public int status;
    public String terminalCode;
    public String terminalMakerId;
    public String terminalMakerName;
    public String terminalType;
    /**
     * When the object is serialized this must hold a serializable List implementation with
     * serializable elements, otherwise writing fails with NotSerializableException; a null value
     * serializes without error.
     */
    public List<VideoPipelineInfo> videoChannelDtos;

    /**
     * Each getter returns its field as stored, so an unset string reads back as null and an unset
     * number as 0.
     */
    public String getAgentId() {
        return agentId;
    }

    public String getAuthorizationCertificate() {
        return authorizationCertificate;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public String getCarDifferentiateMark() {
        return carDifferentiateMark;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarNumberColourTypeKey() {
        return carNumberColourTypeKey;
    }

    public String getCarOwnerContactName() {
        return carOwnerContactName;
    }

    public String getCarOwnerContactPhone() {
        return carOwnerContactPhone;
    }

    public String getCarOwnerIdcardA() {
        return carOwnerIdcardA;
    }

    public String getCarOwnerIdcardB() {
        return carOwnerIdcardB;
    }

    public String getCarOwnerIdcardMerge() {
        return carOwnerIdcardMerge;
    }

    public String getCarOwnerType() {
        return carOwnerType;
    }

    public String getCarPic() {
        return carPic;
    }

    public String getCarTradeTypeKey() {
        return carTradeTypeKey;
    }

    public String getCarTypeKey() {
        return carTypeKey;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getCertificateLicense1() {
        return certificateLicense1;
    }

    public String getCertificateLicense2() {
        return certificateLicense2;
    }

    public String getCertificateLicense2A() {
        return certificateLicense2A;
    }

    public String getCertificateLicense2B() {
        return certificateLicense2B;
    }

    /**
     * Returns 0 until set, which cannot be told apart from an explicit 0.
     */
    public int getChannelNum() {
        return channelNum;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getExamineStatus() {
        return examineStatus;
    }

    public String getIccId() {
        return iccId;
    }

    public String getId() {
        return id;
    }

    public String getModelTypeId() {
        return modelTypeId;
    }

    public String getModelTypeName() {
        return modelTypeName;
    }

    public String getOwnerIdcardLicense1() {
        return ownerIdcardLicense1;
    }

    public String getOwnerIdcardLicense2() {
        return ownerIdcardLicense2;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getRankId() {
        return rankId;
    }

    public String getRegisterLicense() {
        return registerLicense;
    }

    public String getRegisterLicense1() {
        return registerLicense1;
    }

    public String getRegisterLicense2() {
        return registerLicense2;
    }

    public String getRegisterLicenseA() {
        return registerLicenseA;
    }

    public String getRegisterLicenseB() {
        return registerLicenseB;
    }

    public String getServiceContract() {
        return serviceContract;
    }

    /**
     * Returns the raw long given to the setter; no unit or time zone conversion happens here.
     */
    public long getServiceDateBegin() {
        return serviceDateBegin;
    }

    public long getServiceDateEnd() {
        return serviceDateEnd;
    }

    public String getServiceDateWarn() {
        return serviceDateWarn;
    }

    public String getSimNo() {
        return simNo;
    }

    public String getSimType() {
        return simType;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getTerminalMakerId() {
        return terminalMakerId;
    }

    public String getTerminalMakerName() {
        return terminalMakerName;
    }

    public String getTerminalType() {
        return terminalType;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this request.
     */
    public List<VideoPipelineInfo> getVideoChannelDtos() {
        return videoChannelDtos;
    }

    /**
     * Each setter assigns its argument directly, accepting null, empty or out-of-range values
     * without complaint; a later call overwrites an earlier one.
     */
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAuthorizationCertificate(String authorizationCertificate) {
        this.authorizationCertificate = authorizationCertificate;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    /**
     * Passing null here discards the "1" default, and nothing restores it.
     */
    public void setCarDifferentiateMark(String carDifferentiateMark) {
        this.carDifferentiateMark = carDifferentiateMark;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarNumberColourTypeKey(String carNumberColourTypeKey) {
        this.carNumberColourTypeKey = carNumberColourTypeKey;
    }

    public void setCarOwnerContactName(String carOwnerContactName) {
        this.carOwnerContactName = carOwnerContactName;
    }

    public void setCarOwnerContactPhone(String carOwnerContactPhone) {
        this.carOwnerContactPhone = carOwnerContactPhone;
    }

    public void setCarOwnerIdcardA(String carOwnerIdcardA) {
        this.carOwnerIdcardA = carOwnerIdcardA;
    }

    public void setCarOwnerIdcardB(String carOwnerIdcardB) {
        this.carOwnerIdcardB = carOwnerIdcardB;
    }

    public void setCarOwnerIdcardMerge(String carOwnerIdcardMerge) {
        this.carOwnerIdcardMerge = carOwnerIdcardMerge;
    }

    public void setCarOwnerType(String carOwnerType) {
        this.carOwnerType = carOwnerType;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public void setCarTradeTypeKey(String carTradeTypeKey) {
        this.carTradeTypeKey = carTradeTypeKey;
    }

    public void setCarTypeKey(String carTypeKey) {
        this.carTypeKey = carTypeKey;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public void setCertificateLicense1(String certificateLicense1) {
        this.certificateLicense1 = certificateLicense1;
    }

    public void setCertificateLicense2(String certificateLicense2) {
        this.certificateLicense2 = certificateLicense2;
    }

    public void setCertificateLicense2A(String certificateLicense2A) {
        this.certificateLicense2A = certificateLicense2A;
    }

    public void setCertificateLicense2B(String certificateLicense2B) {
        this.certificateLicense2B = certificateLicense2B;
    }

    /**
     * Any int is accepted, including negatives.
     */
    public void setChannelNum(int channelNum) {
        this.channelNum = channelNum;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setExamineStatus(String examineStatus) {
        this.examineStatus = examineStatus;
    }

    public void setIccId(String iccId) {
        this.iccId = iccId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModelTypeId(String modelTypeId) {
        this.modelTypeId = modelTypeId;
    }

    public void setModelTypeName(String modelTypeName) {
        this.modelTypeName = modelTypeName;
    }

    public void setOwnerIdcardLicense1(String ownerIdcardLicense1) {
        this.ownerIdcardLicense1 = ownerIdcardLicense1;
    }

    public void setOwnerIdcardLicense2(String ownerIdcardLicense2) {
        this.ownerIdcardLicense2 = ownerIdcardLicense2;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setRegisterLicense(String registerLicense) {
        this.registerLicense = registerLicense;
    }

    public void setRegisterLicense1(String registerLicense1) {
        this.registerLicense1 = registerLicense1;
    }

    public void setRegisterLicense2(String registerLicense2) {
        this.registerLicense2 = registerLicense2;
    }

    public void setRegisterLicenseA(String registerLicenseA) {
        this.registerLicenseA = registerLicenseA;
    }

    public void setRegisterLicenseB(String registerLicenseB) {
        this.registerLicenseB = registerLicenseB;
    }

    public void setServiceContract(String serviceContract) {
        this.serviceContract = serviceContract;
    }

    /**
     * Begin and end are set independently, so an end earlier than the begin is possible; ordering
     * between them is not enforced in this class.
     */
    public void setServiceDateBegin(long serviceDateBegin) {
        this.serviceDateBegin = serviceDateBegin;
    }

    public void setServiceDateEnd(long serviceDateEnd) {
        this.serviceDateEnd = serviceDateEnd;
    }

    public void setServiceDateWarn(String serviceDateWarn) {
        this.serviceDateWarn = serviceDateWarn;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setSimType(String simType) {
        this.simType = simType;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setTerminalMakerId(String terminalMakerId) {
        this.terminalMakerId = terminalMakerId;
    }

    public void setTerminalMakerName(String terminalMakerName) {
        this.terminalMakerName = terminalMakerName;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list change
     * this request too; null clears it.
     */
    public void setVideoChannelDtos(List<VideoPipelineInfo> videoChannelDtos) {
        this.videoChannelDtos = videoChannelDtos;
    }

}
