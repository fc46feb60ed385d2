/*
 * Stand-in for the Baidu face SDK's detection status (com.baidu.idl.face.platform.FaceStatusEnum):
 * the statuses the app names, plus OK for a successful capture.
 */
package com.baidu.idl.face.platform;

public enum FaceStatusEnum {
    OK,
    Error_DetectTimeout,
    Error_LivenessTimeout,
    Error_Timeout
}
