package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised bank card.
 */
public class BankCardResult {
}
