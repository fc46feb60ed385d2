/*
 * Carries one vehicle's state for the map: identity, company and driver details, the latest
 * position fix with speed, course, altitude and satellite count, several timestamps, and
 * classification codes. It has no logic. Every field is public and also has a plain getter and
 * setter, so callers can fill and read it either way. Latitude, longitude and location are stored
 * separately, and no accessor fills one from another.
 */
package com.norvano.beidou.model;

import java.util.List;

/**
 * 地图的车辆相关信息
 */

public class MapCarInfo {
    /**
     * Numeric fields that are never set keep the Java default 0, and String and List fields stay
     * null, so a reader cannot tell an absent id or reading from a real 0.
     */
    public long agentId;
    /**
     * alarmComments and alarmFlag are independent fields; nothing here keeps the text consistent
     * with the flag.
     */
    public String alarmComments;
    public int alarmFlag;
    public int altitude;
    /**
     * Stored as a plain int; nothing here checks it against the listed 1 to 14, so any int,
     * including the default 0, is accepted.
     */
    public int businessTypeCode;//业务类型代码   关PKEY：c_client_business_type_code     关PVALUE：1,2,3,4,5,6,7,8,9,10,11,12,13,14
    /**
     * Kept as a bare int code here, whereas OrganizitionCar turns the same three codes into
     * display text with getCarDifferentiateMarkText.
     */
    public int carDifferentiateMark;//车辆精确分类标识-两客一危 (1:普货 2:两客一危 3:自用)
    /**
     * Each classification below comes as an int key plus a String of the same stem ending in an
     * underscore; their setters write them independently, so updating only one leaves the pair out
     * of step.
     */
    public int carFuelTypeKey;//车辆燃料类型
    public String carFuelType_;
    public long carId;
    public String carName;
    public String carNumber;
    public int carNumberColourTypeKey;//车牌颜色类型
    public String carNumberColourType_;//车牌颜色类型
    public int carTradeTypeKey;//车辆行业类型
    public String carTradeType_;//车辆行业类型
    public int carTypeKey;//车辆类型
    public String carType_;//车辆类型
    public long companyId;
    public String companyName;
    public int course;
    public String driverIdCard;//驾驶员身份证
    public String driverName;
    public String driverPhone;
    /**
     * Only 0 and 1 are listed, but the field and its setter take any int.
     */
    public int fixedPosition;//定位状态（		关PKEY：wl_car_fixed_position		关PVALUE：0,1）
    /**
     * Position is held twice, as scalar latitude and longitude and as the location list; unlike
     * OrganizitionCar, the getters here return each field as stored, with no fallback from the
     * list when a scalar is 0.
     */
    public double latitude;
    public List<Double> location;
    public double longitude;
    public int mileage;
    /**
     * parkTime and the report and server times are raw long values; no unit or conversion is
     * applied in this class.
     */
    public long parkTime;
    public long platformReportTime;
    public String province;
    public long rankId;
    public long reportTime;
    public int satelliteNumber;
    public long serverTime;
    public String simNo;
    /**
     * speed is an int here, while OrganizitionCar keeps speed as a double, so copying between them
     * truncates any fraction.
     */
    public int speed;
    public int status;
    /**
     * The three termianl fields keep this spelling in their getter and setter names too, so
     * renaming one side alone breaks the name-based pairing of property and accessors.
     */
    public String termianlCertificateNo;
    public String termianlDriverName;
    public String termianlDriverPhone;
    public String terminalId;//车终端id
    /**
     * Declared last but accessed first below; stored as a bare int, whereas OrganizitionCar reads
     * only 1 as ACC on.
     */
    public int acc;


    /**
     * Getters below do no conversion and no null handling; each returns its field exactly as
     * stored.
     */
    public int getAcc() {
        return acc;
    }

    public long getAgentId() {
        return agentId;
    }

    public String getAlarmComments() {
        return alarmComments;
    }

    public int getAlarmFlag() {
        return alarmFlag;
    }

    public int getAltitude() {
        return altitude;
    }

    public int getBusinessTypeCode() {
        return businessTypeCode;
    }

    public int getCarDifferentiateMark() {
        return carDifferentiateMark;
    }

    public int getCarFuelTypeKey() {
        return carFuelTypeKey;
    }

    public String getCarFuelType_() {
        return carFuelType_;
    }

    public long getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public int getCarNumberColourTypeKey() {
        return carNumberColourTypeKey;
    }

    public String getCarNumberColourType_() {
        return carNumberColourType_;
    }

    public int getCarTradeTypeKey() {
        return carTradeTypeKey;
    }

    public String getCarTradeType_() {
        return carTradeType_;
    }

    public int getCarTypeKey() {
        return carTypeKey;
    }

    public String getCarType_() {
        return carType_;
    }

    public long getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public int getCourse() {
        return course;
    }

    public String getDriverIdCard() {
        return driverIdCard;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public int getFixedPosition() {
        return fixedPosition;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Returns the same List instance the setter received, so changes made through the returned
     * list are seen by this object and by anyone else holding that list.
     */
    public List<Double> getLocation() {
        return location;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getMileage() {
        return mileage;
    }

    public long getParkTime() {
        return parkTime;
    }

    public long getPlatformReportTime() {
        return platformReportTime;
    }

    public String getProvince() {
        return province;
    }

    public long getRankId() {
        return rankId;
    }

    public long getReportTime() {
        return reportTime;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public long getServerTime() {
        return serverTime;
    }

    public String getSimNo() {
        return simNo;
    }

    public int getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public String getTermianlCertificateNo() {
        return termianlCertificateNo;
    }

    public String getTermianlDriverName() {
        return termianlDriverName;
    }

    public String getTermianlDriverPhone() {
        return termianlDriverPhone;
    }

    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Setters perform no validation: negative speeds, out-of-range codes and null strings are
     * stored unchanged.
     */
    public void setAcc(int acc) {
        this.acc = acc;
    }

    public void setAgentId(long agentId) {
        this.agentId = agentId;
    }

    public void setAlarmComments(String alarmComments) {
        this.alarmComments = alarmComments;
    }

    public void setAlarmFlag(int alarmFlag) {
        this.alarmFlag = alarmFlag;
    }

    public void setAltitude(int altitude) {
        this.altitude = altitude;
    }

    public void setBusinessTypeCode(int businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public void setCarDifferentiateMark(int carDifferentiateMark) {
        this.carDifferentiateMark = carDifferentiateMark;
    }

    public void setCarFuelTypeKey(int carFuelTypeKey) {
        this.carFuelTypeKey = carFuelTypeKey;
    }

    public void setCarFuelType_(String carFuelType_) {
        this.carFuelType_ = carFuelType_;
    }

    public void setCarId(long carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarNumberColourTypeKey(int carNumberColourTypeKey) {
        this.carNumberColourTypeKey = carNumberColourTypeKey;
    }

    public void setCarNumberColourType_(String carNumberColourType_) {
        this.carNumberColourType_ = carNumberColourType_;
    }

    public void setCarTradeTypeKey(int carTradeTypeKey) {
        this.carTradeTypeKey = carTradeTypeKey;
    }

    public void setCarTradeType_(String carTradeType_) {
        this.carTradeType_ = carTradeType_;
    }

    public void setCarTypeKey(int carTypeKey) {
        this.carTypeKey = carTypeKey;
    }

    public void setCarType_(String carType_) {
        this.carType_ = carType_;
    }

    public void setCompanyId(long companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCourse(int course) {
        this.course = course;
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

    public void setFixedPosition(int fixedPosition) {
        this.fixedPosition = fixedPosition;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * Stores the caller's list itself rather than a copy; later edits to that list show through
     * getLocation, and passing null clears the location.
     */
    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setParkTime(long parkTime) {
        this.parkTime = parkTime;
    }

    public void setPlatformReportTime(long platformReportTime) {
        this.platformReportTime = platformReportTime;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setRankId(long rankId) {
        this.rankId = rankId;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setSatelliteNumber(int satelliteNumber) {
        this.satelliteNumber = satelliteNumber;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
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

    public void setTermianlCertificateNo(String termianlCertificateNo) {
        this.termianlCertificateNo = termianlCertificateNo;
    }

    public void setTermianlDriverName(String termianlDriverName) {
        this.termianlDriverName = termianlDriverName;
    }

    public void setTermianlDriverPhone(String termianlDriverPhone) {
        this.termianlDriverPhone = termianlDriverPhone;
    }

    /**
     * terminalId is a String while carId, companyId and agentId are long, so it is never treated
     * numerically here.
     */
    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
