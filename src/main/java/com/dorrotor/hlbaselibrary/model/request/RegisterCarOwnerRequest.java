package com.dorrotor.hlbaselibrary.model.request;

/**
 * A car owner to register.
 */
public class RegisterCarOwnerRequest {
}
