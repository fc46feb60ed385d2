/*
 * Describes one vehicle in an organization list and turns its raw codes into display text. ACC,
 * business type, car class and positioning state each have a text getter. It implements
 * Serializable, so Java serialization writes all of its fields, including the chosen selection
 * flag. The scalar coordinate getters fill a 0 value from the location list and keep the result.
 * haveSmartVideo and isCarOnline derive yes/no answers from bizTypeKey, businessTypeCode and
 * status.
 */
package com.norvano.beidou.model;

import android.text.TextUtils;

import com.dorrotor.hlbaselibrary.util.ListUtil;

import java.io.Serializable;
import java.util.List;

public class OrganizitionCar implements Serializable {

    /**
     * getAccText reads only 1 as on; 0 and every other value read as off.
     */
    public int acc;
    public String alarmComments;
    public String bizTypeKey;
    public long carId;
    /**
     * Kept as a String, so getBusinessTypeCodeText and haveSmartVideo compare it with equals
     * rather than numerically.
     */
    public String businessTypeCode;// 业务类型代码  1.视频  2.智能视频
    public String carName;
    public String carNumber;
    public int carDifferentiateMark;//车辆精确分类标识-两客一危 (1:普货 2:两客一危 3:自用)
    /**
     * Held as a String here, unlike the int key of the same name in MapCarInfo.
     */
    public String carNumberColourTypeKey;
    public String carNumberColourType_;
    public int course;
    public String driver2Name;//驾驶员姓名（第二驾驶员）
    public String driver2Phone;//驾驶员电话（第二驾驶员）
    public String driverName;
    public String driverPhone;
    public int fixedPosition;//定位位置：0未定位, 1已定位
    public String formatAddress;
    /**
     * A latitude or longitude of exactly 0 is treated by the getters as unset and replaced from
     * location.
     */
    public double latitude;//纬度
    public List<Double> location;//经纬度 [longitude, latitude]
    public double longitude;//经度
    public int mileage;
    /**
     * No method here reads onlineFlag; isCarOnline decides from status instead, so the two fields
     * can give different answers.
     */
    public String onlineFlag;//在线状态 (1 在线/0 离线)
    public long platformReportTime;
    public long reportTime;
    public int satelliteNumber;
    public String simNo;
    public double speed;//速度 (公里/小时)
    /**
     * isCarOnline treats 2 as offline and every other value, the default 0 included, as online.
     */
    public int status;
    public String termianlDriverName;//终端上传的驾驶员名称
    /**
     * Starts false and is changed only through setChosen; isChosen reads it back.
     */
    public boolean chosen;//是否被选中

    /**
     * Sets only carId. The text getters then return their fallback labels, e.g. getAccText gives
     * the off label and getFixedPositionText the not-located label, because acc and fixedPosition
     * are 0.
     */
    public OrganizitionCar(long carId) {
        this.carId = carId;
    }

    public int getAcc() {
        return acc;
    }

    /**
     * Example: acc 1 gives the on text; acc 0 or 2 gives the off text.
     */
    public String getAccText(){
        if (1==acc){
            return "ACC开";
        }else {
            return "ACC关";
        }
    }

    public String getAlarmComments() {
        return alarmComments;
    }

    public String getBizTypeKey() {
        return bizTypeKey;
    }

    public String getBusinessTypeCode() {
        return businessTypeCode;
    }

    /**
     * Matches the exact String, so "1" and "2" map to labels while null, "01" or " 1" fall through
     * to the empty string. Null is handled because the literal is the receiver of equals.
     */
    public String getBusinessTypeCodeText() {
        if ("1".equals(businessTypeCode)){
            return "视频";
        }else if ("2".equals(businessTypeCode)){
            return "智能视频";
        }
        return "";
    }

    public int getCarDifferentiateMark() {
        return carDifferentiateMark;
    }

    /**
     * Codes outside 1 to 3, including the default 0, return an empty string, so a label can be
     * shown without a null check.
     */
    public String getCarDifferentiateMarkText() {
        if (1==carDifferentiateMark){
            return "普货";
        }else if (2==carDifferentiateMark){
            return "两客一危";
        }else if (3==carDifferentiateMark){
            return "自用";
        }
        return "";
    }

    public String getCarFuelTypeKey() {
        return carFuelTypeKey;
    }

    /**
     * Declared between getters; field placement has no effect in Java, and it is serialized like
     * the other fields.
     */
    public String carFuelTypeKey;

    public long getCarId() {
        return carId;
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

    public String getCarNumberColourType_() {
        return carNumberColourType_;
    }

    public int getCourse() {
        return course;
    }

    public String getDriver2Name() {
        return driver2Name;
    }

    public String getDriver2Phone() {
        return driver2Phone;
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

    /**
     * Only 1 reads as located; 0 and any other value read as not located.
     */
    public String getFixedPositionText() {
        if (1==fixedPosition){
            return "已定位";
        }
        return "未定位";
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    /**
     * When latitude is exactly 0 and location is non-null and not empty, it takes location.get(1)
     * and writes it into the field, so later calls and serialization see the filled value.
     * Example: latitude 0 with location [116.4, 39.9] returns 39.9 and sets latitude to 39.9. A
     * real latitude of 0 is also replaced. The null test runs before ListUtil.isEmpty, and the
     * list must hold at least two entries or get(1) throws IndexOutOfBoundsException.
     */
    public double getLatitude() {
        if(latitude==0&&location!=null&&!ListUtil.isEmpty(location)){
            latitude=location.get(1);
        }
        return latitude;
    }

    public List<Double> getLocation() {
        return location;
    }

    /**
     * Same fallback using element 0, so a one-element list works here even though getLatitude
     * would throw on it. Code that reads the public field directly skips the fallback and may
     * still see 0.
     */
    public double getLongitude() {
        if(longitude==0&&location!=null&&!ListUtil.isEmpty(location)){
            longitude=location.get(0);
        }
        return longitude;
    }

    public int getMileage() {
        return mileage;
    }

    public String getOnlineFlag() {
        return onlineFlag;
    }

    public long getPlatformReportTime() {
        return platformReportTime;
    }

    public long getReportTime() {
        return reportTime;
    }

    public int getSatelliteNumber() {
        return satelliteNumber;
    }

    public String getSimNo() {
        return simNo;
    }

    public double getSpeed() {
        return speed;
    }

    public int getStatus() {
        return status;
    }

    public String getTermianlDriverName() {
        return termianlDriverName;
    }

    /**
     * True if bizTypeKey is non-empty and not "0", otherwise if businessTypeCode is. Example:
     * bizTypeKey null and businessTypeCode "2" gives true, while both null, empty or "0" gives
     * false. Any other non-empty value counts as true, even one that getBusinessTypeCodeText maps
     * to "".
     */
    public boolean haveSmartVideo(){
        if (!TextUtils.isEmpty(bizTypeKey)&&!"0".equals(bizTypeKey)){
            return true;
        }
        if (!TextUtils.isEmpty(businessTypeCode)&&!"0".equals(businessTypeCode)){
            return true;
        }
        return false;
    }



    /**
     * 车辆是否在线
     */
    public boolean isCarOnline(){
        // Example: status 1 gives true, 2 gives false, and the default 0 gives true.
        if (2!=status){
            return true;
        }
        return false;
    }

    public boolean isChosen() {
        return chosen;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }


    public void setAlarmComments(String alarmComments) {
        this.alarmComments = alarmComments;
    }

    public void setBizTypeKey(String bizTypeKey) {
        this.bizTypeKey = bizTypeKey;
    }

    public void setBusinessTypeCode(String businessTypeCode) {
        this.businessTypeCode = businessTypeCode;
    }

    public void setCarDifferentiateMark(int carDifferentiateMark) {
        this.carDifferentiateMark = carDifferentiateMark;
    }

    public void setCarFuelTypeKey(String carFuelTypeKey) {
        this.carFuelTypeKey = carFuelTypeKey;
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

    public void setCarNumberColourTypeKey(String carNumberColourTypeKey) {
        this.carNumberColourTypeKey = carNumberColourTypeKey;
    }

    public void setCarNumberColourType_(String carNumberColourType_) {
        this.carNumberColourType_ = carNumberColourType_;
    }

    public void setChosen(boolean chosen) {
        this.chosen = chosen;
    }

    public void setCourse(int course) {
        this.course = course;
    }

    public void setDriver2Name(String driver2Name) {
        this.driver2Name = driver2Name;
    }

    public void setDriver2Phone(String driver2Phone) {
        this.driver2Phone = driver2Phone;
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

    public void setFormatAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    /**
     * Setting 0 makes the next getLatitude call fill the value from location again.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(List<Double> location) {
        this.location = location;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public void setOnlineFlag(String onlineFlag) {
        this.onlineFlag = onlineFlag;
    }

    public void setPlatformReportTime(long platformReportTime) {
        this.platformReportTime = platformReportTime;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setSatelliteNumber(int satelliteNumber) {
        this.satelliteNumber = satelliteNumber;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTermianlDriverName(String termianlDriverName) {
        this.termianlDriverName = termianlDriverName;
    }

    /**
     * A no-argument way to create an instance; carId stays 0 until setCarId is called.
     */
    public OrganizitionCar() {
    }
}
