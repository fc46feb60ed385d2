/*
 * Stand-in for the Baidu OCR SDK's access token (com.baidu.ocr.sdk.model.AccessToken): holds the
 * token text. The stand-in OCR never issues one.
 */
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
