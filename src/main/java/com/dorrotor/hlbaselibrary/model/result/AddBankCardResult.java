/*
 * A plain holder with a getter and setter for each of its ten String fields; each only reads or
 * stores its field. DetailInfo carries one as the owner's bank account. The bank and the picture
 * each come as a pair of fields, and setting one field of a pair never updates the other.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * A bank account as the server keeps it (a car owner's account in the owner details): holder, certificate, number, bank with its display name (bankType_), branch and the card picture.
 */
public class AddBankCardResult {

    /**
     * Every field is a String and reads as null when unset. Even id is text here, unlike the long
     * id of BankCardListResult.BankCardBean.
     */
    public String id;
    public String acctName;
    public String certNo;
    public String acctNo;
    public String bankType;
    /**
     * Nothing here derives this display name from bankType, so a setter call on one leaves the
     * other as it was.
     */
    public String bankType_;
    public String openBankNo;
    public String openBankBranch;
    public String acctImgId;
    /**
     * Kept beside acctImgId; setAcctImgId does not refresh this URL.
     */
    public String acctImgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankType_() {
        return bankType_;
    }

    public void setBankType_(String bankType_) {
        this.bankType_ = bankType_;
    }

    public String getOpenBankNo() {
        return openBankNo;
    }

    public void setOpenBankNo(String openBankNo) {
        this.openBankNo = openBankNo;
    }

    public String getOpenBankBranch() {
        return openBankBranch;
    }

    public void setOpenBankBranch(String openBankBranch) {
        this.openBankBranch = openBankBranch;
    }

    public String getAcctImgId() {
        return acctImgId;
    }

    public void setAcctImgId(String acctImgId) {
        this.acctImgId = acctImgId;
    }

    public String getAcctImgUrl() {
        return acctImgUrl;
    }

    public void setAcctImgUrl(String acctImgUrl) {
        this.acctImgUrl = acctImgUrl;
    }
}
