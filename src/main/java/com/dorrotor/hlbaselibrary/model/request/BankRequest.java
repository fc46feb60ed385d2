package com.dorrotor.hlbaselibrary.model.request;

/**
 * A query for bank branches.
 */
public class BankRequest {
}
