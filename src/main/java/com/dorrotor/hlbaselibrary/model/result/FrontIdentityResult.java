package com.dorrotor.hlbaselibrary.model.result;

/**
 * The recognised front of an identity card.
 */
public class FrontIdentityResult {
}
