package com.dorrotor.hlbaselibrary.certification.model.result;

/**
 * The user's certification details.
 */
public class DetailUserInfo {
}
