package com.dorrotor.hlbaselibrary.model.result;

/**
 * The answer to adding a bank card.
 */
public class AddBankCardResult {
}
