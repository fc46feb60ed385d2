package com.dorrotor.hlbaselibrary.model.result;

/**
 * The user's billing information.
 */
public class BillingInfoListResult {

    public static class BillingInfoBean {
    }
}
