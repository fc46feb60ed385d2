package com.dorrotor.hlbaselibrary.certification.model.request;

/**
 * The personal certification that the app submits.
 */
public class IndividualCertificationRequest {
}
