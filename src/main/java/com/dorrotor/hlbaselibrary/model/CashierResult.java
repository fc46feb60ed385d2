package com.dorrotor.hlbaselibrary.model;

import java.util.List;

/**
 * The cashier's answer for a payment: the amount, how many orders, the time left to pay (ms) and
 * the parties and receipts that the payment confirmation sends back.
 */
public class CashierResult {
    public String paymentAmt;
    public int paymentNumber;
    public long countDown;
    public String payerUserId;
    public String platformUserId;
    public List<String> receiptIdList;

    public String getPaymentAmt() {
        return paymentAmt;
    }

    public int getPaymentNumber() {
        return paymentNumber;
    }

    public long getCountDown() {
        return countDown;
    }

    public String getPayerUserId() {
        return payerUserId;
    }

    public String getPlatformUserId() {
        return platformUserId;
    }

    public List<String> getReceiptIdList() {
        return receiptIdList;
    }
}
