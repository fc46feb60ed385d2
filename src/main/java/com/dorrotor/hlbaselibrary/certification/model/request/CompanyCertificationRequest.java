package com.dorrotor.hlbaselibrary.certification.model.request;

/**
 * The company certification that the app submits.
 */
public class CompanyCertificationRequest {
}
