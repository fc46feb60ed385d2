package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised business licence.
 */
public class BusinessLicensePicResult {
}
