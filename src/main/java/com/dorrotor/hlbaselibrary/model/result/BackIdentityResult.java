/*
 * Reads out the issuing authority and the issue and expiry dates; the dates are boxed Long and
 * null when absent.
 */
package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised back of an identity card.
 */
public class BackIdentityResult {

    public String signGov;
    public Long signDate;
    public Long expireDate;

    public String getSignGov() {
        return signGov;
    }

    public Long getSignDate() {
        return signDate;
    }

    public Long getExpireDate() {
        return expireDate;
    }
}
