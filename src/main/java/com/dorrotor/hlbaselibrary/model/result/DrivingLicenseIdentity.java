package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised vehicle licence.
 */
public class DrivingLicenseIdentity {
}
