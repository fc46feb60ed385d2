/*
 * One payment channel account as public fields: channel type, its Zh text, icon app URL, available
 * balance and status. Fields are readable through getters and can also be set directly.
 */
package com.dorrotor.hlbaselibrary.model.result;

import java.math.BigDecimal;

/**
 * A payment account.
 */
public class PayAcctResult {
    public String id;
    public String chanType;
    public String chanTypeZh;
    public String chanTypeIconAppUrl;
    public BigDecimal availBalance;
    public int status;
    /**
     * This is the only field with a setter, so it is the one value meant to change after the
     * object is built.
     */
    public boolean click;

    public String getId() {
        return id;
    }

    public String getChanType() {
        return chanType;
    }

    public String getChanTypeZh() {
        return chanTypeZh;
    }

    public String getChanTypeIconAppUrl() {
        return chanTypeIconAppUrl;
    }

    public BigDecimal getAvailBalance() {
        return availBalance;
    }

    public int getStatus() {
        return status;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
