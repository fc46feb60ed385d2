/*
 * Holds one unhandled alarm for a vehicle: when it began and ended, its duration, grade, level,
 * type, origin and sign, the vehicle's id, name, plate, SIM, terminal, position and speed, and an
 * owner record. Several fields have a twin of the same name ending in an underscore, and each of
 * the two is stored and set on its own. Numeric text in carId and alarmDurationTime is parsed only
 * when the ...WithLong getters are called, and transToOrganizitionCar copies the vehicle part into
 * an OrganizitionCar. The nested OwnerBean groups owner, agent, company, rank and region details.
 */
package com.norvano.beidou.model;

import java.io.Serializable;

/**
 * 未处理报警
 */

public class UntreateAlarm implements Serializable {


    /**
     * alarmDurationTime : 失效时长
     * alarmLevel : 报警等级   这个为红色警报为重要，没有则为普通
     * alarmNums : 报警数量
     * alarmTimeEnd : 失效时刻
     * origin : 设备状态 0：运营状态；1：辅助状态 ；2：供电状态；3：位置服务状态；4：传输状态
     * sign : 供电状态：1：车身故障；2：主电源故障；3：电池断开；4：后备电源欠压；5：后备电源过压；6：电池欠压；7：停电报警；8：远程供电；9：主电源欠压
     */

    public String alarmDurationTime;
    /**
     * Kept apart from alarmGrade_; nothing here derives one from the other, so both have to be
     * filled if both are read.
     */
    public int alarmGrade;
    public String alarmGrade_;
    public String alarmLevel;
    public int alarmNums;
    public String alarmTimeBegin;
    public String alarmTimeEnd;
    public String alarmType;
    public String alarmType_;
    /**
     * Stored as text but has to parse as a long for getCarIdWithLong and transToOrganizitionCar to
     * succeed.
     */
    public String carId;
    public String carName;
    public String carNumber;
    /**
     * Copied unchanged into the OrganizitionCar by transToOrganizitionCar.
     */
    public double latitude;
    public double longitude;
    public int origin;
    public String origin_;
    /**
     * Null until set; because the alarm is Serializable, the nested OwnerBean has to be
     * Serializable too for an alarm with an owner to serialize.
     */
    public OwnerBean owner;
    public int sign;
    public String sign_;
    public String simNo;
    public int speed;
    public String terminalId;
    public int undealNums;

    public String getAlarmDurationTime() {
        return alarmDurationTime;
    }

    /**
     * Parses on every call with Long.parseLong, so a null or non-numeric duration throws
     * NumberFormatException; "90" gives 90L, in whatever unit the stored text used.
     */
    public long getAlarmDurationTimeWithLong() {
        return Long.parseLong(alarmDurationTime);
    }

    public int getAlarmGrade() {
        return alarmGrade;
    }

    public String getAlarmGrade_() {
        return alarmGrade_;
    }

    public String getAlarmLevel() {
        return alarmLevel;
    }

    public int getAlarmNums() {
        return alarmNums;
    }

    public String getAlarmTimeBegin() {
        return alarmTimeBegin;
    }

    public String getAlarmTimeEnd() {
        return alarmTimeEnd;
    }

    public String getAlarmType() {
        return alarmType;
    }

    public String getAlarmType_() {
        return alarmType_;
    }

    public String getCarId() {
        return carId;
    }

    /**
     * Same parse as for the duration: "1024" gives 1024L, while null or non-digit text throws
     * NumberFormatException.
     */
    public long getCarIdWithLong() {
        return Long.parseLong(carId);
    }

    public String getCarName() {
        return carName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getOrigin() {
        return origin;
    }

    public String getOrigin_() {
        return origin_;
    }

    public OwnerBean getOwner() {
        return owner;
    }

    public int getSign() {
        return sign;
    }

    public String getSign_() {
        return sign_;
    }

    public String getSimNo() {
        return simNo;
    }

    public int getSpeed() {
        return speed;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public int getUndealNums() {
        return undealNums;
    }

    /**
     * Uses String.valueOf on the int, so a grade that was never set reads "0" rather than null.
     */
    public String getAlarmGradeWithString() {
        return String.valueOf(alarmGrade);
    }

    public void setAlarmDurationTime(String alarmDurationTime) {
        this.alarmDurationTime = alarmDurationTime;
    }

    public void setAlarmGrade(int alarmGrade) {
        this.alarmGrade = alarmGrade;
    }

    public void setAlarmGrade_(String alarmGrade_) {
        this.alarmGrade_ = alarmGrade_;
    }

    public void setAlarmLevel(String alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public void setAlarmNums(int alarmNums) {
        this.alarmNums = alarmNums;
    }

    public void setAlarmTimeBegin(String alarmTimeBegin) {
        this.alarmTimeBegin = alarmTimeBegin;
    }

    public void setAlarmTimeEnd(String alarmTimeEnd) {
        this.alarmTimeEnd = alarmTimeEnd;
    }

    public void setAlarmType(String alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmType_(String alarmType_) {
        this.alarmType_ = alarmType_;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setOrigin_(String origin_) {
        this.origin_ = origin_;
    }

    public void setOwner(OwnerBean owner) {
        this.owner = owner;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setSign_(String sign_) {
        this.sign_ = sign_;
    }

    public void setSimNo(String simNo) {
        this.simNo = simNo;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setUndealNums(int undealNums) {
        this.undealNums = undealNums;
    }

    //把属性转移到组织车辆上
    public OrganizitionCar transToOrganizitionCar() {
        // carId is parsed once for the constructor and again for setCarId, so a bad carId throws
        // before any other value is copied; this method copies only id, plate, name and
        // coordinates, not alarm, owner or speed data.
        OrganizitionCar organizitionCar = new OrganizitionCar(Long.parseLong(carId));
        organizitionCar.setCarId(Long.parseLong(carId));
        organizitionCar.setCarNumber(carNumber);
        organizitionCar.setCarName(carName);
        organizitionCar.setLatitude(latitude);
        organizitionCar.setLongitude(longitude);
        return organizitionCar;
    }

    /**
     * Static nested and Serializable so it travels with the enclosing alarm; every field is a
     * String, ids included, and none is checked or defaulted here.
     */
    public static class OwnerBean implements Serializable {

        public String agentCode;
        public String agentContactName;
        public String agentId;
        public String agentName;
        public String city;
        public String cityId;
        public String companyId;
        public String companyName;
        public String county;
        public String countyId;
        public String ownerName;
        public String ownerPhone;
        public String province;
        public String provinceId;
        /**
         * rankId and rankName, like the province, city and county id and name fields, are set
         * independently, so nothing ties an id to its name.
         */
        public String rankId;
        public String rankName;

        public String getAgentCode() {
            return agentCode;
        }

        public String getAgentContactName() {
            return agentContactName;
        }

        public String getAgentId() {
            return agentId;
        }

        public String getAgentName() {
            return agentName;
        }

        public String getCity() {
            return city;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCompanyId() {
            return companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCounty() {
            return county;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getOwnerName() {
            return ownerName;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public String getProvince() {
            return province;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getRankId() {
            return rankId;
        }

        public String getRankName() {
            return rankName;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public void setAgentContactName(String agentContactName) {
            this.agentContactName = agentContactName;
        }

        public void setAgentId(String agentId) {
            this.agentId = agentId;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public void setOwnerName(String ownerName) {
            this.ownerName = ownerName;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setRankId(String rankId) {
            this.rankId = rankId;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }
    }
}
