package com.dorrotor.hlbaselibrary.certification.model.result;

/**
 * The user's certification details.
 */
public class DetailUserInfo {
    public String realname;
    public UserInfoBean userInfo;

    public String getRealname() {
        return realname;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * The certified identity: certificate number and classify (0 person, 1 company).
     */
    public static class UserInfoBean {
        public String certNo;
        public int userClassify;

        public String getCertNo() {
            return certNo;
        }

        public int getUserClassify() {
            return userClassify;
        }
    }
}
