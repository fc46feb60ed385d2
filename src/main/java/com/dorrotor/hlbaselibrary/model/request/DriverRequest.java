package com.dorrotor.hlbaselibrary.model.request;

/**
 * A driver's registration.
 */
public class DriverRequest {
}
