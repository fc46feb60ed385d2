/*
 * Carries a transport mode as code and text together with a car type and a ship type, each also as
 * code and text, and picks which of the two vehicle types applies by looking at the mode code. The
 * two getCurrentVehicleType methods make the same choice, so the returned code and text always
 * come from the same type.
 */
package com.norvano.beidou.model;

import java.io.Serializable;

/**
 * 一个分车型的对象
 */
public class TransportType implements Serializable {
    public String carCode;
    public String carText;
    public String shipCode;
    public String shipText;
    public String transCode;
    public String transText;

    public String getCarCode() {
        return carCode;
    }

    public String getCarText() {
        return carText;
    }

    public String getShipCode() {
        return shipCode;
    }

    public String getShipText() {
        return shipText;
    }

    public String getTransCode() {
        return transCode;
    }

    public String getTransText() {
        return transText;
    }

    public void setCarCode(String carCode) {
        this.carCode = carCode;
    }

    public void setCarText(String carText) {
        this.carText = carText;
    }

    public void setShipCode(String shipCode) {
        this.shipCode = shipCode;
    }

    public void setShipText(String shipText) {
        this.shipText = shipText;
    }

    public void setTransCode(String transCode) {
        this.transCode = transCode;
    }

    public void setTransText(String transText) {
        this.transText = transText;
    }

    //运输方式为"1"时取车型编码,否则取船型编码
    public String getCurrentVehicleTypeCode() {
        // transCode is the receiver of equals, so a null transCode throws NullPointerException;
        // every value other than "1" falls to the ship branch, e.g. "2" returns shipCode.
        if (transCode.equals("1"))
            return carCode;
        else
            return shipCode;
    }

    //运输方式为"1"时取车型名称,否则取船型名称
    public String getCurrentVehicleTypeString() {
        // Must stay in step with getCurrentVehicleTypeCode: transCode "1" returns carText, any
        // other non-null value returns shipText.
        if (transCode.equals("1"))
            return carText;
        else
            return shipText;
    }
}
