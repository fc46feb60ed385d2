/*
 * Holds one vehicle's detail record as public fields with getters and setters, and turns some of
 * them into display text. The record covers identity, terminal, position, drivers, company and
 * agent, an owner, and a list of attached devices. Most getters return fields exactly as stored.
 * The ...String, ...Show and device-lookup methods apply fallbacks and return "--" when nothing
 * usable is present. The two nested classes are reached through owner and
 * bdTerminalVideoDeviceRespDtoList, and only setters or direct field writes change state, so reads
 * can happen in any order.
 */
package com.norvano.beidou.model.result;

import android.text.TextUtils;

import com.dorrotor.hlbaselibrary.util.ListUtil;

import app.util.ParamsHelper;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, like both nested classes, so owner and device entries do not stop the record being
 * written by Java serialization, provided the List instances held are serializable themselves.
 */
public class OrganizitionCarDetail implements Serializable {

    public String uuid;
    public String carId;
    /**
     * The "--" defaults on this and the next few fields exist only from construction; a setter or
     * direct write with null or "" replaces them, and their getters then return that value
     * unchanged.
     */
    public String carName ="--";
    public String carNumber ="--";
    public String carNumberColourType;
    public String termianlCertificateNo;
    /**
     * Terminal driver name and phone are kept apart from driverName/driverPhone and are not
     * consulted by getDriverNameShow or getDriverPhoneShow.
     */
    public String termianlDriverName ="--";
    public String termianlDriverPhone ="--";

    public String statusComments;
    public int alarmFlag;
    /**
     * Unlike the defaults above, this one is backed by getAlarmComments, which restores "--"
     * whenever the field is null or empty.
     */
    public String alarmComments = "--";
    public String simNo;
    public int recorderSpeed;
    public int satelliteNumber;
    public String terminalId;
    public String address;
    public int status;
    public int mileage;
    public String terminalMakerId;
    public String terminalMakerName;

    public long reportTime;

    public int speed;
    public String terminalModelId;
    public String terminalModelName;
    public String terminalCode;
    public long firstUpTime;

    public String driverIdCard;
    /**
     * Read as a switch by getAccString: zero means one state and every other value the other.
     */
    public int acc;
    public String driverPhone;

    /**
     * Read by getFixedPositionString with the same zero/non-zero split as acc.
     */
    public int fixedPosition;
    public String driverName;

    public int altitude;
    public int course;
    /**
     * Second-driver fields are only fallbacks for the ...Show methods when the first driver's
     * value is null or empty.
     */
    public String driver2Name;
    public String driver2Phone;
    public String driver2IdCard;

    public String rankId;
    public String rankName;

    public int oil;
    public String carFuelTypeKey;
    public String companyId;
    public String companyName;
    public String companyContactsName;
    public String companyContactsPhone;
    /**
     * Agent and company fields here are separate from the same-named fields in OwnerBean; nothing
     * keeps the two copies in step.
     */
    public String agentId;
    public String agentName;
    public String agentContactsName;
    public String agentContactsPhone;
    public String platformReportTime;

    public String lastOnlineEvent;
    public long serviceDateEnd;
    /**
     * Backed by getTravelRecorderVersionName, which returns "--" for null or empty values as well.
     */
    public String travelRecorderVersionName ="--";
    public int carDifferentiateMark;
    public OwnerBean owner;
    public String carType;

    /**
     * getLocationString reads only index 0 and index 1; further elements are ignored.
     */
    public List<Double> location;
    /**
     * Scanned by the four device getters, each looking for its own deviceType code.
     */
    public List<BdTerminalVideoDeviceRespDtoListBean> bdTerminalVideoDeviceRespDtoList;
    public String carTradeType;
    public String bizTypeKey;
    public String bizTypeName;

    /**
     * Returns the top-level agentId, which can differ from owner.agentId.
     */
    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCarTradeType() {
        return carTradeType;
    }

    public String getBizTypeKey() {
        return bizTypeKey;
    }

    public String getBizTypeName() {
        return bizTypeName;
    }

    public int getFixedPosition() {
        return fixedPosition;
    }

    public String getPlatformReportTime() {
        return platformReportTime;
    }

    public String getLastOnlineEvent() {
        return lastOnlineEvent;
    }

    public int getCarDifferentiateMark() {
        return carDifferentiateMark;
    }

    /**
     * Applies the same fallback as the field default at read time, so
     * setTravelRecorderVersionName("") or null still yields "--" here.
     */
    public String getTravelRecorderVersionName() {
        if (TextUtils.isEmpty(travelRecorderVersionName))
            return "--";
        else
            return travelRecorderVersionName;
    }

    public long getServiceDateEnd() {
        return serviceDateEnd;
    }

    public long getFirstUpTime() {
        return firstUpTime;
    }

    /**
     * Raw top-level value; owner.companyName has its own "--" default and may hold different text.
     */
    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyContactsName() {
        return companyContactsName;
    }

    public String getCompanyContactsPhone() {
        return companyContactsPhone;
    }

    public String getAgentContactsName() {
        return agentContactsName;
    }

    public String getAgentContactsPhone() {
        return agentContactsPhone;
    }

    public int getRecorderSpeed() {
        return recorderSpeed;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarId() {
        return carId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getAddress() {
        return address;
    }

    public String getStatusComments() {
        return statusComments;
    }

    public int getAlarmFlag() {
        return alarmFlag;
    }

    /**
     * Null or empty gives "--", so a backend that sends no alarm text still shows a placeholder;
     * any other string, including whitespace, is returned as is.
     */
    public String getAlarmComments() {
        if (TextUtils.isEmpty(alarmComments)){
            return "--";
        }else
            return alarmComments;
    }

    public int getStatus() {
        return status;
    }

    /**
     * No fallback here: after setCarName(null) this returns null even though the field started as
     * "--".
     */
    public String getCarName() {
        return carName;
    }

    public int getMileage() {
        return mileage;
    }

    public long getReportTime() {
        return reportTime;
    }

    public int getSpeed() {
        return speed;
    }

    /**
     * Returns the terminal driver name as stored; see getDriverNameShow for the first/second
     * driver choice.
     */
    public String getTermianlDriverName() {
        return termianlDriverName;
    }

    public String getTermianlDriverPhone() {
        return termianlDriverPhone;
    }

    /**
     * Raw first-driver name, possibly null or empty; callers wanting a placeholder use
     * getDriverNameShow.
     */
    public String getDriverName() {
        return driverName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getTermianlCertificateNo() {
        return termianlCertificateNo;
    }

    public int getAltitude() {
        return altitude;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to getLocationString.
     */
    public List<Double> getLocation() {
        return location;
    }

    public List<BdTerminalVideoDeviceRespDtoListBean> getBdTerminalVideoDeviceRespDtoList() {
        return bdTerminalVideoDeviceRespDtoList;
    }

    public int getAcc() {
        return acc;
    }

    /**
     * Only exactly 0 gives "关"; any other value, for example 1 or -1, gives "开".
     */
    public String getAccString(){
        if (acc == 0)
            return "关";
        else
            return "开";
    }

    /**
     * Exactly 0 gives "否"; every other value gives "是".
     */
    public String getFixedPositionString(){
        if (fixedPosition == 0)
            return "否";
        else
            return "是";
    }

    public int getCourse() {
        return course;
    }

    public int getOil() {
        return oil;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarNumberColourType() {
        return carNumberColourType;
    }

    public String getTerminalMakerId() {
        return terminalMakerId;
    }

    public String getTerminalMakerName() {
        return terminalMakerName;
    }

    public String getTerminalModelId() {
        return terminalModelId;
    }

    public String getTerminalModelName() {
        return terminalModelName;
    }

    public String getCarFuelTypeKey() {
        return carFuelTypeKey;
    }

    /**
     * Top-level rankId, independent of owner.rankId.
     */
    public String getRankId() {
        return rankId;
    }

    public String getRankName() {
        return rankName;
    }

    public String getSimNo() {
        return simNo;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }


    public String getUuid() {
        return uuid;
    }

    /**
     * The null check sits in the loop condition, so a null list ends the loop at once and falls
     * through to "--". The first entry whose deviceType is "3" wins, and later matches are
     * ignored.
     */
    public String getBlindSpotMonitoringEquipment(){
        for (int i = 0; bdTerminalVideoDeviceRespDtoList != null && i < bdTerminalVideoDeviceRespDtoList.size(); i++) {
            if ("3".equals(bdTerminalVideoDeviceRespDtoList.get(i).getDeviceType())){
                // Formats as name-model(maker). For example, name "A", model "B" and maker "C"
                // give "A-B(C)"; a null part is concatenated as the text "null".
                return bdTerminalVideoDeviceRespDtoList.get(i).getDeviceName()+"-"+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceModel()+"("+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceMakerName()+")";
            }
        }
        return "--";
    }

    /**
     * Same scan and format as getBlindSpotMonitoringEquipment, matching deviceType "2".
     */
    public String getTirePressureDetection(){
        for (int i = 0; bdTerminalVideoDeviceRespDtoList != null && i < bdTerminalVideoDeviceRespDtoList.size(); i++) {
            if ("2".equals(bdTerminalVideoDeviceRespDtoList.get(i).getDeviceType())){
                return bdTerminalVideoDeviceRespDtoList.get(i).getDeviceName()+"-"+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceModel()+"("+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceMakerName()+")";
            }
        }
        return "--";
    }

    /**
     * Same scan and format, matching deviceType "0"; the comparison is on strings, so an entry
     * whose type is "00" does not match.
     */
    public String getForwardWarning(){
        for (int i = 0; bdTerminalVideoDeviceRespDtoList != null && i < bdTerminalVideoDeviceRespDtoList.size(); i++) {
            if ("0".equals(bdTerminalVideoDeviceRespDtoList.get(i).getDeviceType())){
                return bdTerminalVideoDeviceRespDtoList.get(i).getDeviceName()+"-"+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceModel()+"("+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceMakerName()+")";
            }
        }
        return "--";
    }

    /**
     * Same scan and format, matching deviceType "1"; an entry with a null deviceType never
     * matches, because "1".equals(null) is false.
     */
    public String getAbnormalEquipment(){
        for (int i = 0; bdTerminalVideoDeviceRespDtoList != null && i < bdTerminalVideoDeviceRespDtoList.size(); i++) {
            if ("1".equals(bdTerminalVideoDeviceRespDtoList.get(i).getDeviceType())){
                return bdTerminalVideoDeviceRespDtoList.get(i).getDeviceName()+"-"+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceModel()+"("+bdTerminalVideoDeviceRespDtoList.get(i).getDeviceMakerName()+")";
            }
        }
        return "--";
    }

    /**
     * Picks the first non-empty name in order: driverName, then driver2Name, then "--". With
     * driverName "" and driver2Name "B" the result is "B".
     */
    public String getDriverNameShow(){
        if (!TextUtils.isEmpty(driverName)){
            return driverName;
        }else if (!TextUtils.isEmpty(driver2Name)){
            return driver2Name;
        }else {
            return "--";
        }
    }

    /**
     * Chooses independently of getDriverNameShow, so the name and phone can come from different
     * drivers. For example, driverName "A", driverPhone empty and driver2Phone "123" show as "A"
     * with "123".
     */
    public String getDriverPhoneShow(){
        if (!TextUtils.isEmpty(driverPhone)){
            return driverPhone;
        }else if (!TextUtils.isEmpty(driver2Phone)){
            return driver2Phone;
        }else {
            return "--";
        }
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public String getDriver2IdCard() {
        return driver2IdCard;
    }

    public String getDriver2Phone() {
        return driver2Phone;
    }

    public String getDriver2Name() {
        return driver2Name;
    }

    /**
     * Requires ListUtil to report the list non-empty and at least two elements. A one-element list
     * fails the size check and ends at "--", like a null or empty list.
     */
    public String getLocationString(){
        if (!ListUtil.isEmpty(location)){
            if (location.size() >1 ){
                // Appends index 0 then index 1 onto an empty builder; the separator and number
                // formatting are whatever ParamsHelper produces.
                return ParamsHelper.newBuilder("").append(location.get(0)).append(location.get(1)).toString();
            }
        }
         return "--";

    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * May return null when no owner was set; OwnerBean's "--" defaults only apply once an owner
     * object exists.
     */
    public OwnerBean getOwner() {
        return owner;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAgentContactsName(String agentContactsName) {
        this.agentContactsName = agentContactsName;
    }

    public void setAgentContactsPhone(String agentContactsPhone) {
        this.agentContactsPhone = agentContactsPhone;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    /**
     * Null or empty values are tolerated here because getAlarmComments substitutes "--" when
     * reading.
     */
    public void setAlarmComments(String alarmComments) {
        this.alarmComments = alarmComments;
    }

    public void setAlarmFlag(int alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    /**
     * Stores the caller's list reference, so later changes to that list change what the four
     * device getters find.
     */
    public void setBdTerminalVideoDeviceRespDtoList(List<BdTerminalVideoDeviceRespDtoListBean> bdTerminalVideoDeviceRespDtoList) {
        this.bdTerminalVideoDeviceRespDtoList = bdTerminalVideoDeviceRespDtoList;
    }

    public void setBizTypeKey(String bizTypeKey) {
        this.bizTypeKey = bizTypeKey;
    }

    public void setBizTypeName(String bizTypeName) {
        this.bizTypeName = bizTypeName;
    }

    public void setCarDifferentiateMark(int carDifferentiateMark) {
        this.carDifferentiateMark = carDifferentiateMark;
    }

    public void setCarFuelTypeKey(String carFuelTypeKey) {
        this.carFuelTypeKey = carFuelTypeKey;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Passing null here makes getCarName return null; unlike alarmComments, no read-time fallback
     * exists.
     */
    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarNumberColourType(String carNumberColourType) {
        this.carNumberColourType = carNumberColourType;
    }

    public void setCarTradeType(String carTradeType) {
        this.carTradeType = carTradeType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCompanyContactsName(String companyContactsName) {
        this.companyContactsName = companyContactsName;
    }

    public void setCompanyContactsPhone(String companyContactsPhone) {
        this.companyContactsPhone = companyContactsPhone;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public void setDriver2IdCard(String driver2IdCard) {
        this.driver2IdCard = driver2IdCard;
    }

    public void setDriver2Name(String driver2Name) {
        this.driver2Name = driver2Name;
    }

    public void setDriver2Phone(String driver2Phone) {
        this.driver2Phone = driver2Phone;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setFirstUpTime(long firstUpTime) {
        this.firstUpTime = firstUpTime;
    }

    public void setFixedPosition(int fixedPosition) {
        this.fixedPosition = fixedPosition;
    }

    public void setLastOnlineEvent(String lastOnlineEvent) {
        this.lastOnlineEvent = lastOnlineEvent;
    }

    /**
     * Stores the reference as given; getLocationString reads it lazily on each call.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setOil(int oil) {
        this.oil = oil;
    }

    /**
     * Replaces the whole owner object, defaults included; null is accepted and is what getOwner
     * then returns.
     */
    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public void setPlatformReportTime(String platformReportTime) {
        this.platformReportTime = platformReportTime;
    }

    public void setRankId(String rankId) {
        this.rankId = rankId;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRecorderSpeed(int recorderSpeed) {
        this.recorderSpeed = recorderSpeed;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setSatelliteNumber(int satelliteNumber) {
        this.satelliteNumber = satelliteNumber;
    }

    public void setServiceDateEnd(long serviceDateEnd) {
        this.serviceDateEnd = serviceDateEnd;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusComments(String statusComments) {
        this.statusComments = statusComments;
    }

    public void setTermianlCertificateNo(String termianlCertificateNo) {
        this.termianlCertificateNo = termianlCertificateNo;
    }

    public void setTermianlDriverName(String termianlDriverName) {
        this.termianlDriverName = termianlDriverName;
    }

    public void setTermianlDriverPhone(String termianlDriverPhone) {
        this.termianlDriverPhone = termianlDriverPhone;
    }

    public void setTerminalCode(String terminalCode) {
        this.terminalCode = terminalCode;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setTerminalMakerId(String terminalMakerId) {
        this.terminalMakerId = terminalMakerId;
    }

    public void setTerminalMakerName(String terminalMakerName) {
        this.terminalMakerName = terminalMakerName;
    }

    public void setTerminalModelId(String terminalModelId) {
        this.terminalModelId = terminalModelId;
    }

    public void setTerminalModelName(String terminalModelName) {
        this.terminalModelName = terminalModelName;
    }

    /**
     * Null or empty is harmless because getTravelRecorderVersionName maps both to "--".
     */
    public void setTravelRecorderVersionName(String travelRecorderVersionName) {
        this.travelRecorderVersionName = travelRecorderVersionName;
    }

    /**
     * Nested holder for the owner, with its region, company, agent and rank. Name and contact
     * fields start as "--", while ids, region names and ownerPhone start null. Its getters never
     * apply a fallback, so a setter passing null shows through.
     */
    public static class OwnerBean implements Serializable{
        public String agentCode;
        public String agentContactName ="--";
        public String agentContactPhone ="--";
        public String agentId;
        public String agentName ="--";
        public String city;
        public String cityId;
        public String companyContactName ="--";
        public String companyContactPhone ="--";
        public String companyId;
        public String companyName ="--";
        public String county;
        public String countyId;
        /**
         * Default "--" only until overwritten; ownerPhone below has no default.
         */
        public String ownerName ="--";
        public String ownerPhone;
        public String province;
        public String provinceId;
        /**
         * Owner-level rank, kept separately from the outer record's rankId and rankName.
         */
        public String rankId;
        public String rankName;

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAgentContactName() {
            return agentContactName;
        }

        public void setAgentContactName(String agentContactName) {
            this.agentContactName = agentContactName;
        }

        public String getAgentContactPhone() {
            return agentContactPhone;
        }

        public void setAgentContactPhone(String agentContactPhone) {
            this.agentContactPhone = agentContactPhone;
        }

        public String getAgentId() {
            return agentId;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityId() {
            return cityId;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public String getCompanyContactName() {
            return companyContactName;
        }

        public void setCompanyContactName(String companyContactName) {
            this.companyContactName = companyContactName;
        }

        public String getCompanyContactPhone() {
            return companyContactPhone;
        }

        public void setCompanyContactPhone(String companyContactPhone) {
            this.companyContactPhone = companyContactPhone;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCountyId() {
            return countyId;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getRankId() {
            return rankId;
        }

        public void setRankId(String rankId) {
            this.rankId = rankId;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }
    }

    /**
     * One attached device. The outer lookups compare deviceType as a string and build their text
     * from deviceName, deviceModel and deviceMakerName. No field has a default, so each may be
     * null.
     */
    public static class BdTerminalVideoDeviceRespDtoListBean implements Serializable {
        public String createdTime;
        public String deviceMakerCode;
        public String deviceMakerName;
        public String deviceModel;
        public String deviceName;
        /**
         * Matched by exact string equality against the codes "0" to "3" in the outer getters;
         * deviceTypeText is not used by them.
         */
        public String deviceType;
        public String deviceTypeText;
        public String id;
        public String remark;

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getDeviceMakerCode() {
            return deviceMakerCode;
        }

        public void setDeviceMakerCode(String deviceMakerCode) {
            this.deviceMakerCode = deviceMakerCode;
        }

        /**
         * Placed inside the parentheses of the outer device text; a null maker prints as "(null)".
         */
        public String getDeviceMakerName() {
            return deviceMakerName;
        }

        public void setDeviceMakerName(String deviceMakerName) {
            this.deviceMakerName = deviceMakerName;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public void setDeviceModel(String deviceModel) {
            this.deviceModel = deviceModel;
        }

        /**
         * Leading part of the outer device text, placed before the "-" separator.
         */
        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        /**
         * Returns the raw code; values with spaces or other padding do not match the outer
         * lookups.
         */
        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getDeviceTypeText() {
            return deviceTypeText;
        }

        public void setDeviceTypeText(String deviceTypeText) {
            this.deviceTypeText = deviceTypeText;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
