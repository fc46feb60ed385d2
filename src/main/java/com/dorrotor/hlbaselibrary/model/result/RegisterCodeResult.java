package com.dorrotor.hlbaselibrary.model.result;

/**
 * The answer to a verification code request: the seconds before another code may be asked for.
 */
public class RegisterCodeResult {

    public int seconds;

    public int getSeconds() {
        return seconds;
    }
}
