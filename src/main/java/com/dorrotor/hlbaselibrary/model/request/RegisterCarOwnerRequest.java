/*
 * Pairs a vehicle id with a nested registration form that holds the username, mobile, ID card data
 * and a list of bank cards to add. Callers build the form, set its parts, then attach it with
 * setRegForm.
 */
package com.dorrotor.hlbaselibrary.model.request;

import com.dorrotor.hlbaselibrary.certification.model.request.IdCardInfoBean;

import java.util.List;

/**
 * A car owner to register for a vehicle: the registration form (account, ID card, bank accounts).
 */
public class RegisterCarOwnerRequest {

    public RegFormBean regForm;
    public String vehicleId;

    public void setRegForm(RegFormBean regForm) {
        this.regForm = regForm;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public static class RegFormBean {
        public String username;
        public String mobile;
        public IdCardInfoBean idCardInfo;
        /**
         * Reuses the bank card request type, so each account carries the same fields as when a
         * card is added alone.
         */
        public List<AddBankCardRequest> bankAcctList;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setIdCardInfo(IdCardInfoBean idCardInfo) {
            this.idCardInfo = idCardInfo;
        }

        /**
         * Stores the list reference as given, so later changes to that list show up in this form.
         */
        public void setBankAcctList(List<AddBankCardRequest> bankAcctList) {
            this.bankAcctList = bankAcctList;
        }
    }
}
