package com.dorrotor.hlbaselibrary.model;

/**
 * The cashier's answer for a payment.
 */
public class CashierResult {
}
