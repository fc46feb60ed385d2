package com.dorrotor.hlbaselibrary.model.request;

/**
 * Asks whether a newer version of the app is out.
 */
public class AppVersionRequest {
    public String appId;
    public String versionName;

    public AppVersionRequest(String appId, String versionName) {
        this.appId = appId;
        this.versionName = versionName;
    }
}
