/*
 * Describes one SIM card record as a serializable data holder. It covers the card's identifiers,
 * owning agent and company, linked car, package, status and lifecycle timestamps, with public
 * fields and one getter and setter per field.
 */
package com.norvano.beidou.model.result;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and copies serialized earlier will then fail to
 * deserialize.
 */
public class ICCResult implements Serializable {

    /**
     * Every timestamp field is a primitive long, so an unset time reads as 0 rather than null;
     * callers cannot tell a missing time from a stored zero.
     */
    public long activatedTime;
    public long addTime;
    public String agentId;
    public String agentName;
    public String carNumber;
    public long chargeTime;
    public String companyId;
    public String companyName;
    public String createdBy;
    public long createdTime;
    /**
     * iccid, id and msisdn are separate String identifiers, and nothing here checks their format
     * or requires any of them to be non-null.
     */
    public String iccid;
    public String id;
    public String msisdn;
    /**
     * packageMoney is a String, so any amount arithmetic needs the caller to parse it first.
     */
    public String packageMoney;
    public String packageName;
    public long renewTime;
    public boolean selected;
    public long shippedTime;
    /**
     * simStatus and simStatus_ are independent fields. Setting one never updates the other, so
     * both must be filled wherever both are read.
     */
    public String simStatus;
    public String simStatus_;
    public long stopTime;
    /**
     * The same holds for type and type_, which are stored and returned separately with no link
     * between them.
     */
    public String type;
    public String type_;
    public String updatedBy;
    public long updatedTime;
    /**
     * version is a plain String with no comparison or increment logic in this class.
     */
    public String version;

    public long getActivatedTime() {
        return activatedTime;
    }

    public long getAddTime() {
        return addTime;
    }

    public String getAgentId() {
        return agentId;
    }

    public String getAgentName() {
        return agentName;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public long getChargeTime() {
        return chargeTime;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public String getIccid() {
        return iccid;
    }

    public String getId() {
        return id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPackageMoney() {
        return packageMoney;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getRenewTime() {
        return renewTime;
    }

    public long getShippedTime() {
        return shippedTime;
    }

    public String getSimStatus() {
        return simStatus;
    }

    public String getSimStatus_() {
        return simStatus_;
    }

    public long getStopTime() {
        return stopTime;
    }

    public String getType() {
        return type;
    }

    public String getType_() {
        return type_;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The getter uses "is" rather than "get" because the field is a boolean, which lets
     * JavaBeans-style tools map it to the property selected; the value defaults to false.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setActivatedTime(long activatedTime) {
        this.activatedTime = activatedTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setChargeTime(long chargeTime) {
        this.chargeTime = chargeTime;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setPackageMoney(String packageMoney) {
        this.packageMoney = packageMoney;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRenewTime(long renewTime) {
        this.renewTime = renewTime;
    }

    /**
     * This changes only the flag itself, and no other field in the class depends on it.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShippedTime(long shippedTime) {
        this.shippedTime = shippedTime;
    }

    public void setSimStatus(String simStatus) {
        this.simStatus = simStatus;
    }

    public void setSimStatus_(String simStatus_) {
        this.simStatus_ = simStatus_;
    }

    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_(String type_) {
        this.type_ = type_;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
