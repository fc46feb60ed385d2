/*
 * Holds the full detail record for one vehicle. On top of what CarInfo carries, it adds links to
 * uploaded document and identity photos, owner and driver contact strings, terminal and protocol
 * codes, the list of installed video devices, and lists of safety and failure keys. Every field is
 * public, and each getter or setter only reads or writes that same field, so direct access and
 * accessor calls see the same value. Nothing here validates, converts or links fields: pairs such
 * as protocolCode and protocolCode_, or carSafeTypeKey and carSafeType_, are separate storage that
 * callers fill on their own. Because the class is Serializable, a whole instance, lists included,
 * can be written out with standard Java serialization.
 */
package com.norvano.beidou.model;

import java.io.Serializable;
import java.util.List;

/**
 * 车辆详情
 */
public class CarInfoDetail extends CarInfo implements Serializable {

    /**
     * 驾驶证图片2
     */
    public String certificateLicense2Url;

    /**
     * 经道路运输许可证上登记的业户名称
     */
    public String roadLicenseOwnerName;

    /**
     * 车辆登记证
     */
    public String registerLicenseUrl;

    /**
     * 车辆注册登记
     */
    public String  registerLicense2Url;
    /**
     * These two licence image links sit beside certificateLicense2Url, but all three are
     * independent fields and none is derived from another here, so code that reads one must not
     * expect the others to be filled.
     */
    public String  certificateLicense2AUrl;
    public String  certificateLicense2BUrl;

    /**
     * 视频终端安装时间
     */
    public long videoDeviceInstallDate;

    /**
     * 安装视屏终端的信息集合
     */
    public List<VideoDeviceInfo>  bdTerminalVideoDeviceRespDtoList;

    /**
     * 安全注意事项
     */
    public List<String> carSafeTypeKey;
    /**
    * 安全注意事项
     */
    public List<String> carSafeType_;

    /**
     * 失败原因
     */
    public List<String> failRemarkKeyList;

    /**
     * 驾驶证图片1
     */
    public String certificateLicense1Url;

    /**
     * 通信类型
     */
    public String simType_;

    /**
     * 车辆所属
     */
    public String protocolCode_;
    /**
     * This field is separate from protocolCode_ above: setting either leaves the other untouched,
     * so callers must pick the one their data source fills.
     */
    public  String protocolCode;

    /**
     * 车主身份证正面照
     */
    public String carOwnerIdcardAUrl;

    /**
     * 车主身份证反面照
     */
    public String carOwnerIdcardBUrl;

    /**
     * 车主身份证合并图
     */
    public String carOwnerIdcardMergeUrl;

    /**
     * Unlike its neighbours, this field has no Url suffix; it is a plain string stored and
     * returned as given, with no format check.
     */
    public String carOwnerIdcard;

    /**
     * 车头照
     */
    public String carPicUrl;

    /**
     * 身份证正面
     */
    public String ownerIdcardLicense1Url;

    /**
     * 身份证反面
     */
    public String ownerIdcardLicense2Url;

    /**
     * 营业执照
     */
    public String businessLicenseUrl;

    /**
     * 车辆登记证
     */
    public String registerLicense1Url;

    /**
     * 车辆注册登记证 正面
     */
    public String registerLicenseAUrl;

    /**
     * 车辆注册登记证反面
     */
    public String registerLicenseBUrl;


    /**
     * 道路运输经营许可证
     */
    public String  authorizationCertificateUrl;

    /**
     * 网络货运服务委托协议
     */
    public String  serviceContractUrl;


    /**
     * 终端类型
     */
    public String  terminalType_;

    /**
     * 车主
     */
    public  String carDriverPhone1;

    /**
     * 司机
     */
    public  String carDriverPhone2;

    /**
     * Leaves every field declared here at its Java default, which is null for the strings and
     * lists and 0 for videoDeviceInstallDate. CarInfo's no-argument constructor runs first through
     * the implicit super() call.
     */
    public CarInfoDetail() {
    }

    public String getAuthorizationCertificateUrl() {
        return authorizationCertificateUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object; the value is null until set.
     */
    public List<VideoDeviceInfo> getBdTerminalVideoDeviceRespDtoList() {
        return bdTerminalVideoDeviceRespDtoList;
    }

    public String getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public String getCarDriverPhone1() {
        return carDriverPhone1;
    }

    public String getCarDriverPhone2() {
        return carDriverPhone2;
    }

    public String getCarOwnerIdcard() {
        return carOwnerIdcard;
    }

    public String getCarOwnerIdcardAUrl() {
        return carOwnerIdcardAUrl;
    }

    public String getCarOwnerIdcardBUrl() {
        return carOwnerIdcardBUrl;
    }

    public String getCarOwnerIdcardMergeUrl() {
        return carOwnerIdcardMergeUrl;
    }

    public String getCarPicUrl() {
        return carPicUrl;
    }

    /**
     * This list is distinct from the one behind getCarSafeType_, and the two are never
     * synchronised here.
     */
    public List<String> getCarSafeTypeKey() {
        return carSafeTypeKey;
    }

    public List<String> getCarSafeType_() {
        return carSafeType_;
    }

    public String getCertificateLicense1Url() {
        return certificateLicense1Url;
    }

    public String getCertificateLicense2AUrl() {
        return certificateLicense2AUrl;
    }

    public String getCertificateLicense2BUrl() {
        return certificateLicense2BUrl;
    }

    public String getCertificateLicense2Url() {
        return certificateLicense2Url;
    }

    /**
     * Returns the stored reference, which is null when no list was set, so callers should guard
     * before iterating.
     */
    public List<String> getFailRemarkKeyList() {
        return failRemarkKeyList;
    }

    public String getOwnerIdcardLicense1Url() {
        return ownerIdcardLicense1Url;
    }

    public String getOwnerIdcardLicense2Url() {
        return ownerIdcardLicense2Url;
    }

    public String getProtocolCode() {
        return protocolCode;
    }

    public String getProtocolCode_() {
        return protocolCode_;
    }

    public String getRegisterLicense1Url() {
        return registerLicense1Url;
    }

    public String getRegisterLicense2Url() {
        return registerLicense2Url;
    }

    public String getRegisterLicenseAUrl() {
        return registerLicenseAUrl;
    }

    public String getRegisterLicenseBUrl() {
        return registerLicenseBUrl;
    }

    public String getRegisterLicenseUrl() {
        return registerLicenseUrl;
    }

    public String getRoadLicenseOwnerName() {
        return roadLicenseOwnerName;
    }

    public String getServiceContractUrl() {
        return serviceContractUrl;
    }

    public String getSimType_() {
        return simType_;
    }

    public String getTerminalType_() {
        return terminalType_;
    }

    /**
     * Returns 0 when never set, because a primitive long cannot be null, so callers cannot tell an
     * unset value from an explicit 0.
     */
    public long getVideoDeviceInstallDate() {
        return videoDeviceInstallDate;
    }

    public void setAuthorizationCertificateUrl(String authorizationCertificateUrl) {
        this.authorizationCertificateUrl = authorizationCertificateUrl;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show up here too.
     */
    public void setBdTerminalVideoDeviceRespDtoList(List<VideoDeviceInfo> bdTerminalVideoDeviceRespDtoList) {
        this.bdTerminalVideoDeviceRespDtoList = bdTerminalVideoDeviceRespDtoList;
    }

    public void setBusinessLicenseUrl(String businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    /**
     * Stores the string as given; no phone-number format is checked, and null is accepted.
     */
    public void setCarDriverPhone1(String carDriverPhone1) {
        this.carDriverPhone1 = carDriverPhone1;
    }

    public void setCarDriverPhone2(String carDriverPhone2) {
        this.carDriverPhone2 = carDriverPhone2;
    }

    public void setCarOwnerIdcard(String carOwnerIdcard) {
        this.carOwnerIdcard = carOwnerIdcard;
    }

    public void setCarOwnerIdcardAUrl(String carOwnerIdcardAUrl) {
        this.carOwnerIdcardAUrl = carOwnerIdcardAUrl;
    }

    public void setCarOwnerIdcardBUrl(String carOwnerIdcardBUrl) {
        this.carOwnerIdcardBUrl = carOwnerIdcardBUrl;
    }

    public void setCarOwnerIdcardMergeUrl(String carOwnerIdcardMergeUrl) {
        this.carOwnerIdcardMergeUrl = carOwnerIdcardMergeUrl;
    }

    public void setCarPicUrl(String carPicUrl) {
        this.carPicUrl = carPicUrl;
    }

    public void setCarSafeTypeKey(List<String> carSafeTypeKey) {
        this.carSafeTypeKey = carSafeTypeKey;
    }

    public void setCarSafeType_(List<String> carSafeType_) {
        this.carSafeType_ = carSafeType_;
    }

    public void setCertificateLicense1Url(String certificateLicense1Url) {
        this.certificateLicense1Url = certificateLicense1Url;
    }

    public void setCertificateLicense2AUrl(String certificateLicense2AUrl) {
        this.certificateLicense2AUrl = certificateLicense2AUrl;
    }

    public void setCertificateLicense2BUrl(String certificateLicense2BUrl) {
        this.certificateLicense2BUrl = certificateLicense2BUrl;
    }

    public void setCertificateLicense2Url(String certificateLicense2Url) {
        this.certificateLicense2Url = certificateLicense2Url;
    }

    public void setFailRemarkKeyList(List<String> failRemarkKeyList) {
        this.failRemarkKeyList = failRemarkKeyList;
    }

    public void setOwnerIdcardLicense1Url(String ownerIdcardLicense1Url) {
        this.ownerIdcardLicense1Url = ownerIdcardLicense1Url;
    }

    public void setOwnerIdcardLicense2Url(String ownerIdcardLicense2Url) {
        this.ownerIdcardLicense2Url = ownerIdcardLicense2Url;
    }

    /**
     * Writes only protocolCode; protocolCode_ keeps whatever it held before.
     */
    public void setProtocolCode(String protocolCode) {
        this.protocolCode = protocolCode;
    }

    public void setProtocolCode_(String protocolCode_) {
        this.protocolCode_ = protocolCode_;
    }

    public void setRegisterLicense1Url(String registerLicense1Url) {
        this.registerLicense1Url = registerLicense1Url;
    }

    public void setRegisterLicense2Url(String registerLicense2Url) {
        this.registerLicense2Url = registerLicense2Url;
    }

    public void setRegisterLicenseAUrl(String registerLicenseAUrl) {
        this.registerLicenseAUrl = registerLicenseAUrl;
    }

    public void setRegisterLicenseBUrl(String registerLicenseBUrl) {
        this.registerLicenseBUrl = registerLicenseBUrl;
    }

    public void setRegisterLicenseUrl(String registerLicenseUrl) {
        this.registerLicenseUrl = registerLicenseUrl;
    }

    public void setRoadLicenseOwnerName(String roadLicenseOwnerName) {
        this.roadLicenseOwnerName = roadLicenseOwnerName;
    }

    public void setServiceContractUrl(String serviceContractUrl) {
        this.serviceContractUrl = serviceContractUrl;
    }

    public void setSimType_(String simType_) {
        this.simType_ = simType_;
    }

    public void setTerminalType_(String terminalType_) {
        this.terminalType_ = terminalType_;
    }

    /**
     * Accepts any long, including 0 or negative values, without checking.
     */
    public void setVideoDeviceInstallDate(long videoDeviceInstallDate) {
        this.videoDeviceInstallDate = videoDeviceInstallDate;
    }
}
