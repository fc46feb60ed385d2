package com.dorrotor.hlbaselibrary.model;

import java.io.Serializable;

/**
 * A newer version of the app: version, notes, size, whether forced, and where to get it.
 */
public class UpdateBean implements Serializable {
    public String appVersion;
    public String updateComment;
    public String size;
    /**
     * "0" is a forced update.
     */
    public String updateType;
    public String urlPath;

    public String getAppVersion() {
        return appVersion;
    }

    public String getUpdateComment() {
        return updateComment;
    }

    public String getSize() {
        return size;
    }

    public String getUpdateType() {
        return updateType;
    }

    public String getUrlPath() {
        return urlPath;
    }
}
