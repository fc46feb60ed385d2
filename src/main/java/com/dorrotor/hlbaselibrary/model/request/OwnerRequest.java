package com.dorrotor.hlbaselibrary.model.request;

/**
 * A vehicle owner's registration.
 */
public class OwnerRequest {
}
