package com.dorrotor.hlbaselibrary.model.result;

/**
 * A payment account.
 */
public class PayAcctResult {
}
