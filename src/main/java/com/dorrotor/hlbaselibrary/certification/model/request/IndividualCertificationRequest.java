package com.dorrotor.hlbaselibrary.certification.model.request;

import java.io.Serializable;

/**
 * The personal certification that the app submits: the user and the ID card.
 */
public class IndividualCertificationRequest implements Serializable {

    public Long userId;
    public IdCardInfoBean idCardInfo;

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
}
