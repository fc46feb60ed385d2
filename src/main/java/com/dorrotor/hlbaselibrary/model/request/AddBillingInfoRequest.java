/*
 * Collects a billing entry's name, tax number, bank, account, phone, address, evidence file id and
 * invoice type. Each setter only stores its argument.
 */
package com.dorrotor.hlbaselibrary.model.request;

/**
 * Billing information to add.
 */
public class AddBillingInfoRequest {
    public String name;
    public String taxNo;
    public String bankName;
    public String bankAcctNo;
    public String tel;
    public String address;
    public String evidenceFileId;
    /**
     * A boxed Integer, so it stays null until setInvoiceType is called; that setter boxes the int
     * it gets. The String fields are likewise null when unset.
     */
    public Integer invoiceType;

    public void setName(String name) {
        this.name = name;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAcctNo(String bankAcctNo) {
        this.bankAcctNo = bankAcctNo;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEvidenceFileId(String evidenceFileId) {
        this.evidenceFileId = evidenceFileId;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }
}
