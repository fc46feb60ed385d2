package com.dorrotor.hlbaselibrary.certification.model.request;

import com.dorrotor.hlbaselibrary.model.request.AddBankCardRequest;

import java.io.Serializable;

/**
 * The personal certification that the app submits: the user and the ID card; for a vehicle owner
 * also the owner (uid), the vehicle and the owner's bank account.
 */
public class IndividualCertificationRequest implements Serializable {

    public Long userId;
    public IdCardInfoBean idCardInfo;
    public String uid;
    public String vehicleId;
    public AddBankCardRequest bankAcct;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public IdCardInfoBean getIdCardInfo() {
        return idCardInfo;
    }

    public void setIdCardInfo(IdCardInfoBean idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setBankAcct(AddBankCardRequest bankAcct) {
        this.bankAcct = bankAcct;
    }
}
