/*
 * Gives the vehicle identification number, number plate, vehicle type as text and code, and the
 * owner from a vehicle driving licence, all through read-only getters. Being Serializable, it can
 * go into an Intent or Bundle.
 */
package com.dorrotor.hlbaselibrary.model.result;

import java.io.Serializable;

/**
 * The recognised front page of a vehicle driving licence (vision/ai/vision-vl/web/service/vlFrontIdentify).
 */
public class DrivingLicenseIdentity implements Serializable {

    public String vehiIdentNumber;
    public String numberPlate;
    /**
     * vehiType and vehiTypeCode are separate fields, and nothing here keeps them in step.
     */
    public String vehiType;
    public String vehiTypeCode;
    public String owner;

    public String getVehiIdentNumber() {
        return vehiIdentNumber;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public String getVehiType() {
        return vehiType;
    }

    public String getVehiTypeCode() {
        return vehiTypeCode;
    }

    public String getOwner() {
        return owner;
    }
}
