package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised back of an identity card.
 */
public class BackIdentityResult {
}
