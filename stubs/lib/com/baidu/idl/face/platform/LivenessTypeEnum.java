/*
 * Stand-in for the Baidu face SDK's liveness actions (com.baidu.idl.face.platform.LivenessTypeEnum):
 * only the action the app names.
 */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    /** Blink. */
    Eye
}
