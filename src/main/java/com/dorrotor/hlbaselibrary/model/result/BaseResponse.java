package com.dorrotor.hlbaselibrary.model.result;

/**
 * What every answer tells whatever its data: whether it succeeded, and the message if not.
 */
public interface BaseResponse {

    boolean codeSuccess();

    String getErrorMessage();
}
