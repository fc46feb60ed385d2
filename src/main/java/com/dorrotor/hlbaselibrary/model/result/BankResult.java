package com.dorrotor.hlbaselibrary.model.result;

/**
 * Banks and their branches.
 */
public class BankResult {

    public static class Branch {
    }
}
