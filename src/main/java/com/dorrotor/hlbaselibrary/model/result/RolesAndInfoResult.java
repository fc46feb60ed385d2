package com.dorrotor.hlbaselibrary.model.result;

import java.util.List;

/**
 * The user's roles and details: each role's code and whether it is authorised.
 */
public class RolesAndInfoResult {

    public List<UserRolesBean> userRoles;

    public List<UserRolesBean> getUserRoles() {
        return userRoles;
    }

    public static class UserRolesBean {
        public int code;
        public boolean isAuth;

        public int getCode() {
            return code;
        }

        public boolean isIsAuth() {
            return isAuth;
        }
    }
}
