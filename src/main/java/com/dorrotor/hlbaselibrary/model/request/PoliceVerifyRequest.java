package com.dorrotor.hlbaselibrary.model.request;

/**
 * A face check against the identity record: the ID number, the uploaded face picture's file id and
 * the name.
 */
public class PoliceVerifyRequest {
    public String idNo;
    public String fileId;
    public String name;

    public PoliceVerifyRequest(String idNo, String fileId, String name) {
        this.idNo = idNo;
        this.fileId = fileId;
        this.name = name;
    }
}
