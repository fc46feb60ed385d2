package com.dorrotor.hlbaselibrary.model.result;

/**
 * The answer to a verification code request.
 */
public class RegisterCodeResult {
}
