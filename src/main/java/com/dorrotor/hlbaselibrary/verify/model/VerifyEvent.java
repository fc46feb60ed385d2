package com.dorrotor.hlbaselibrary.verify.model;

/**
 * A passed slide captcha: its request id and the kind of check that asked for it.
 */
public class VerifyEvent {
    public String requestId;
    public int type;

    public VerifyEvent(String requestId, int type) {
        this.requestId = requestId;
        this.type = type;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getType() {
        return type;
    }
}
