package com.dorrotor.hlbaselibrary.model.result;

/**
 * The start-up ad: how long it shows, and where a tap on it leads.
 */
public class ActivityResult {
    public int displayDuration;
    public String isRedirect;
    public String redirectUrl;

    public int getDisplayDuration() {
        return displayDuration;
    }

    public String getIsRedirect() {
        return isRedirect;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
