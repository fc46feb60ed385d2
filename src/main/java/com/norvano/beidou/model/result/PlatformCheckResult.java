package com.norvano.beidou.model.result;

import java.io.Serializable;

/**
 * A platform check (查岗) sent by a government platform: its question and, once answered
 * (ackStatus "1"; "0" not yet), who answered it and when. Times are epoch millis.
 */
public class PlatformCheckResult implements Serializable {

    public String id;
    public String govName;
    public String subMsgType;
    public String message;
    public long checkTime;
    public String ackStatus;
    public String ackContent;
    public String ackUserName;
    public long checkAckTime;

    public String getId() {
        return id;
    }

    public String getGovName() {
        return govName;
    }

    public String getSubMsgType() {
        return subMsgType;
    }

    public String getMessage() {
        return message;
    }

    public long getCheckTime() {
        return checkTime;
    }

    public String getAckStatus() {
        return ackStatus;
    }

    public String getAckContent() {
        return ackContent;
    }

    public String getAckUserName() {
        return ackUserName;
    }

    public long getCheckAckTime() {
        return checkAckTime;
    }
}
