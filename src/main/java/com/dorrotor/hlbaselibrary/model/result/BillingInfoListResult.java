/*
 * Only serves as the namespace for BillingInfoBean, one billing entry with its name, tax number,
 * bank and account, phone, address, evidence file as id and URL, a default flag and an expand
 * flag. All fields except the two flags are read-only through getters.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * The user's billing information (收票信息).
 */
public class BillingInfoListResult {

    public static class BillingInfoBean {
        /**
         * A primitive long, so a missing id reads as 0, while the text fields read as null.
         */
        public long id;
        public String name;
        public String taxNo;
        public String bankName;
        public String bankAcctNo;
        public String tel;
        public String address;
        public String evidenceFileId;
        public String evidenceFileUrl;
        /**
         * defaultFlag and expand have setters so a list can move the default mark or open a row in
         * place. Each change stays on this object.
         */
        public int defaultFlag;
        public boolean expand;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTaxNo() {
            return taxNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getBankAcctNo() {
            return bankAcctNo;
        }

        public String getTel() {
            return tel;
        }

        public String getAddress() {
            return address;
        }

        public String getEvidenceFileId() {
            return evidenceFileId;
        }

        public String getEvidenceFileUrl() {
            return evidenceFileUrl;
        }

        public int getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(int defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public boolean isExpand() {
            return expand;
        }

        public void setExpand(boolean expand) {
            this.expand = expand;
        }
    }
}
