package com.dorrotor.hlbaselibrary.user.model;

/**
 * The signed-in user's details.
 */
public class UserInfo {
}
