package com.dorrotor.hlbaselibrary.user.model;

import com.dorrotor.hlbaselibrary.certification.model.result.DetailUserInfo;

/**
 * The signed-in user's details: the user detail answer with the user's type.
 */
public class UserInfo extends DetailUserInfo {
    public Long longUserId;
    public int userType;

    public Long getLongUserId() {
        return longUserId;
    }

    public int getUserType() {
        return userType;
    }

    public String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}
