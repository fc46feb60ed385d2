package com.dorrotor.hlbaselibrary.user.model;

import java.io.Serializable;

/**
 * The tokens that the login answer carries.
 */
public class LoginInfo implements Serializable {
    public String tokenType;
    public Token accessToken;
    public Token refreshToken;

    public Token getRefreshToken() {
        return refreshToken;
    }

    /**
     * The value that logged-in requests send as their Authorization header.
     */
    public String getCommitValue() {
        return tokenType + " " + accessToken.getValue();
    }

    public static class Token implements Serializable {
        public String value;
        public long expiration;

        public String getValue() {
            return value;
        }
    }
}
