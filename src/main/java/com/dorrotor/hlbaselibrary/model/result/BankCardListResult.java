/*
 * Has no fields of its own and only serves as the namespace for BankCardBean. That class describes
 * one card in the list: number, holder, bank code and display name, branch, card and certificate
 * pictures as id and URL, a default flag and an expand flag.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * The user's bank cards.
 */
public class BankCardListResult {

    public static class BankCardBean {
        /**
         * A primitive long, so an absent id reads as 0. acctName and bankType have no getter and
         * are read through their public fields.
         */
        public long id;
        public String acctNo;
        public String acctName;
        public String bankType;
        public String bankType_;
        public String openBankBranch;
        public String acctImgId;
        public String acctImgUrl;
        public String certImgId;
        public String certImgUrl;
        /**
         * defaultFlag and expand are the only fields with setters, so a screen can mark the
         * default card or open a row in place. Each change stays on this object only.
         */
        public int defaultFlag;
        public boolean expand;

        public long getId() {
            return id;
        }

        public String getAcctNo() {
            return acctNo;
        }

        public String getBankType_() {
            return bankType_;
        }

        public String getOpenBankBranch() {
            return openBankBranch;
        }

        public String getAcctImgId() {
            return acctImgId;
        }

        public String getAcctImgUrl() {
            return acctImgUrl;
        }

        public String getCertImgId() {
            return certImgId;
        }

        public String getCertImgUrl() {
            return certImgUrl;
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
