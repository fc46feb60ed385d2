package com.dorrotor.hlbaselibrary.model.result;

/**
 * The driver's latest application.
 */
public class LatestDriverResult {
}
