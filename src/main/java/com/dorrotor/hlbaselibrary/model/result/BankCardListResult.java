package com.dorrotor.hlbaselibrary.model.result;

/**
 * The user's bank cards.
 */
public class BankCardListResult {

    public static class BankCardBean {
    }
}
