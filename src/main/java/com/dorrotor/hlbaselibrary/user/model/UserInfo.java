package com.dorrotor.hlbaselibrary.user.model;

/**
 * The signed-in user's details.
 */
public class UserInfo {
    public String userId;
    public Long longUserId;
    public int userType;
    public String realname;
    public String phone;

    public String getUserId() {
        return userId;
    }

    public Long getLongUserId() {
        return longUserId;
    }

    public int getUserType() {
        return userType;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
