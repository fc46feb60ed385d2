/*
 * Holds a user's role and verification data and derives a few answers from it: whether the account
 * and face checks are set, whether the personal entry can be clicked, and a Chinese label for the
 * user type key. The int flags and the underscore-suffixed strings are separate fields. No method
 * here reads the string ones or keeps them in step with the ints.
 */
package com.norvano.beidou.model;

import android.text.TextUtils;

public class BeidouRoleInfo {

    public String name;
    public String orgName;
    public String username;
    /**
     * 账户是否已实名认证（1, 代表已认证，0 代表未实名认证）
     */
    public int verified;

    public int userClassify;

    /**
     * Read as a flag: zero means not face verified, and any other value counts as verified.
     */
    public int faceVerified;

    /**
     * Stored apart from verified; setting either one leaves the other unchanged.
     */
    public String verified_;
    public String userClassify_;
    public String faceVerified_;
    public String userTypeKey;
    public long faceVerifiedDttm;
    public long orgId;
    public long userId;

    public int getFaceVerified() {
        return faceVerified;
    }

    public void setFaceVerified(int faceVerified) {
        this.faceVerified = faceVerified;
    }

    public String getVerified_() {
        return verified_;
    }

    public void setVerified_(String verified_) {
        this.verified_ = verified_;
    }

    public String getUserClassify_() {
        return userClassify_;
    }

    public void setUserClassify_(String userClassify_) {
        this.userClassify_ = userClassify_;
    }

    public String getFaceVerified_() {
        return faceVerified_;
    }

    public void setFaceVerified_(String faceVerified_) {
        this.faceVerified_ = faceVerified_;
    }

    public String getUserTypeKey() {
        return userTypeKey;
    }

    public void setUserTypeKey(String userTypeKey) {
        this.userTypeKey = userTypeKey;
    }

    public long getFaceVerifiedDttm() {
        return faceVerifiedDttm;
    }

    public void setFaceVerifiedDttm(long faceVerifiedDttm) {
        this.faceVerifiedDttm = faceVerifiedDttm;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String userName) {
        this.username = userName;
    }

    public int getVerified() {
        return verified;
    }

    public void setVerified(int verified) {
        this.verified = verified;
    }

    public int getUserClassify() {
        return userClassify;
    }

    public void setUserClassify(int userClassify) {
        this.userClassify = userClassify;
    }

    public boolean isVerified() {
        // Any non-zero value counts, not only the 1 described above.
        return verified != 0;
    }

    public boolean isFace() {
        return faceVerified != 0;
    }

    /**
     * userClassify 1 gives false, and any value other than 0 or 1 gives true. For 0, a zero
     * faceVerified gives true; otherwise the key must be null, empty or "-1". Example: classify 0,
     * faceVerified 1 and key "7" gives false, while key "-1" gives true.
     */
    public boolean canPersonalClick() {
        if (userClassify == 1) return false;
        if (userClassify == 0) {
            if (faceVerified == 0) {
                return true;
            }
            return TextUtils.isEmpty(userTypeKey) || "-1".equals(userTypeKey);
        }
        return true;
    }

    public String getUserTypeName() {
        // Keys are compared as strings. An unmatched or null key gives "未知", as canPersonalClick
        // also accepts null.
        if (userTypeKey == null) return "未知";
        // The null check above is needed because switching on a null String throws
        // NullPointerException. Cases match with equals, so "01" or " 4" falls through to 未知.
        switch (userTypeKey) {
            case "1":
                return "平台";
            case "4":
                return "代理商";
            case "7":
                return "公司";
            case "10":
                return "车队";
            case "13":
                return "个人";
        }
        return "未知";
    }
}
