package com.dorrotor.hlbaselibrary.model.request;

/**
 * A face check against the identity record.
 */
public class PoliceVerifyRequest {
}
