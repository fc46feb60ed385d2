package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised driving licence of a driver.
 */
public class DriverIdentifyResult {
}
