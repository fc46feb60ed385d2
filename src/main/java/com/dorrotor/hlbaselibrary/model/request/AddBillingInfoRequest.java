package com.dorrotor.hlbaselibrary.model.request;

/**
 * Billing information to add.
 */
public class AddBillingInfoRequest {
}
