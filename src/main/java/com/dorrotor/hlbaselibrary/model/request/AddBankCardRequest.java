/*
 * Collects a bank card's holder, certificate, account, bank and branch values and two picture ids.
 * Each setter only stores its argument. Nothing here checks a value or fills in a default, so a
 * field that is never set stays null.
 */
package com.dorrotor.hlbaselibrary.model.request;

/**
 * A bank card to add.
 */
public class AddBankCardRequest {
    public String id;
    public String acctImgId;
    public String certImgId;
    public String certNo;
    public String acctNo;
    public String acctName;
    public String bankType;
    public String openBankNo;
    public String openBankBranch;
    /**
     * A primitive long, so an unset certificate type reads as 0 rather than null.
     */
    public long certType;

    public void setId(String id) {
        this.id = id;
    }

    public void setAcctImgId(String acctImgId) {
        this.acctImgId = acctImgId;
    }

    public void setCertImgId(String certImgId) {
        this.certImgId = certImgId;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public void setOpenBankNo(String openBankNo) {
        this.openBankNo = openBankNo;
    }

    public void setOpenBankBranch(String openBankBranch) {
        this.openBankBranch = openBankBranch;
    }

    public void setCertType(long certType) {
        this.certType = certType;
    }
}
