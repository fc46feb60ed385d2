/*
 * Gives the name, ID number, sex, nationality, address line, date of birth, and the address's
 * province, city and county with their codes, as read from the card front. Every value comes
 * through a read-only getter.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised front of an identity card.
 */
public class FrontIdentityResult {

    public String name;
    public String idNumber;
    public String sex;
    public String nationality;
    public String village;
    /**
     * A boxed Long that may be null, so unbox it only after a null check.
     */
    public Long dob;
    /**
     * Each region has its name and code in separate fields, and nothing here keeps a pair in step.
     */
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String county;
    public String countyCode;

    public String getName() {
        return name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getSex() {
        return sex;
    }

    public String getNationality() {
        return nationality;
    }

    public String getVillage() {
        return village;
    }

    public Long getDob() {
        return dob;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }
}
