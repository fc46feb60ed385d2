package com.dorrotor.hlbaselibrary.model.request;

/**
 * A vehicle owner's registration: the user and the owner type (0 personal, 1 enterprise).
 */
public class OwnerRequest {
    public String uid;
    public int ownerType;

    public OwnerRequest(String uid, int ownerType) {
        this.uid = uid;
        this.ownerType = ownerType;
    }
}
