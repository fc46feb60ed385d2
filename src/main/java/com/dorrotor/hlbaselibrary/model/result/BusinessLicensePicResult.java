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
}
