package com.dorrotor.hlbaselibrary.model.request;

/**
 * A bank card to add.
 */
public class AddBankCardRequest {
}
