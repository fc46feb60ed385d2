package com.dorrotor.hlbaselibrary.model.result;

import java.io.Serializable;

/**
 * The recognised business licence (vision/ai/vision-bl/web/service/identity).
 */
public class BusinessLicensePicResult implements Serializable {

    /** Unified social credit code. */
    public String scn;
    /** The credit code as shown to the user. */
    public String scnShow;
    public String companyName;
    public String legalName;
    public String village;
    public Long startDate;
    public Long validDate;
    /** The company type as its dictionary names it, and the address's region names and codes. */
    public String type;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String county;
    public String countyCode;

    public String getScn() {
        return scn;
    }

    public String getScnShow() {
        return scnShow;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLegalName() {
        return legalName;
    }

    public String getVillage() {
        return village;
    }

    public Long getStartDate() {
        return startDate;
    }

    public Long getValidDate() {
        return validDate;
    }

    public String getType() {
        return type;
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
