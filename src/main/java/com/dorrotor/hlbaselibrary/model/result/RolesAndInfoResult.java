package com.dorrotor.hlbaselibrary.model.result;

/**
 * The user's roles and details.
 */
public class RolesAndInfoResult {
}
