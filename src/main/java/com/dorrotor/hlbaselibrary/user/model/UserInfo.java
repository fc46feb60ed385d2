package com.dorrotor.hlbaselibrary.user.model;

/**
 * The signed-in user's details.
 */
public class UserInfo {
    public String userId;
    public String phone;

    public String getUserId() {
        return userId;
    }

    public String getPhone() {
        return phone;
    }

    public String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
