package com.dorrotor.hlbaselibrary.model.result;

/**
 * The vehicle owner's details.
 */
public class DetailInfo {
}
