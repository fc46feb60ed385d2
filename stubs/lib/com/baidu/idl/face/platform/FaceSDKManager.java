/*
 * Stand-in for the Baidu face SDK manager (com.baidu.idl.face.platform.FaceSDKManager). There is no
 * face engine here: initialize always refuses the licence, logs it and records the refusal in
 * getInitStatus() / isLicensed(). The FaceConfig is only held.
 */
package com.baidu.idl.face.platform;

import android.content.Context;
import android.util.Log;

public class FaceSDKManager {

    /** initialize has not been called. */
    public static final int INIT_STATUS_NOT_INITIALIZED = 0;
    /** initialize was called and the licence was refused (the only outcome of the stand-in). */
    public static final int INIT_STATUS_LICENSE_REFUSED = -1;

    private static final String TAG = "FaceSDKManager";
    private static FaceSDKManager instance;

    private volatile int initStatus = INIT_STATUS_NOT_INITIALIZED;
    private FaceConfig faceConfig = new FaceConfig();

    private FaceSDKManager() {
    }

    public static synchronized FaceSDKManager getInstance() {
        if (instance == null) {
            instance = new FaceSDKManager();
        }
        return instance;
    }

    /** Always refuses the licence: status becomes INIT_STATUS_LICENSE_REFUSED. */
    public void initialize(Context context, String licenseId, String licenseFileName) {
        initStatus = INIT_STATUS_LICENSE_REFUSED;
        Log.w(TAG, "face SDK licence refused (stand-in, no face engine): licenseId=" + licenseId
                + ", licenseFileName=" + licenseFileName);
    }

    public int getInitStatus() {
        return initStatus;
    }

    /** Always false. */
    public boolean isLicensed() {
        return false;
    }

    public synchronized FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public synchronized void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
