package com.dorrotor.hlbaselibrary.model.result;

/**
 * The envelope of every backend answer: a code, a message and the data.
 */
public class CommonResponse<T> implements BaseResponse {

    /**
     * The code of a successful answer.
     */
    public static final int CODE_SUCCESS = 200;

    public int code;
    public String mesg;
    public T data;
    public String timestamp;

    public boolean codeSuccess() {
        return code == CODE_SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return mesg;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
