/*
 * Application startup that sets up shared services before any screen runs. It first injects a
 * BeidouFaceConfig as UserManager.customConstant, then sets up key-value storage, API hosts, toast
 * and log defaults, the address service and OCR tokens. Next it sets up the face SDK from the
 * injected config and applies liveness and quality thresholds. It ends by routing network errors
 * to a shared handler and, in release builds only, starting crash reporting. The face SDK block
 * depends on the injection in the first step.
 */
package com.norvano.beidou;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.ocr.sdk.OCR;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.HLBaseApplication;
import com.dorrotor.hlbaselibrary.service.LoadAddressService;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.tencent.bugly.crashreport.CrashReport;

import app.user.UserManager;
import app.base.library.OcrTokenListener;
import app.base.library.common.config.CustomConstant;
import app.network.ApiConfig;
import app.face.BeidouFaceConfig;
import app.beidou.main.error.ErrorDispatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：北斗应用入口
 */
public class BeidouApplication extends HLBaseApplication {
    @Override
    public void initSdks() {
        // This must come first: the face SDK steps below read UserManager.customConstant and cast
        // it to BeidouFaceConfig.
        UserManager.customConstant = new BeidouFaceConfig(BeidouApplication.this);
        MMKVHelper.init(getApplicationContext());
        ApiConfig.initHosts();

        // ToastUtils 设置
        ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(com.dorrotor.hlbaselibrary.R.color.white));
        ToastUtils.getDefaultMaker().setBgColor(getResources().getColor(com.dorrotor.hlbaselibrary.R.color.black));
        // LogUtils 设置
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
        // 启动地址服务
        ServiceUtils.startService(LoadAddressService.class);

        // The OCR access token is requested asynchronously, and its result goes to
        // OcrTokenListener.
        OCR.getInstance(getApplicationContext()).initAccessToken(new
                OcrTokenListener(this), getApplicationContext());

        FaceSDKManager faceSDKManager = FaceSDKManager.getInstance();
        CustomConstant licenseIdConstant = UserManager.customConstant;
        // Throws at startup if the config has not been injected, instead of failing inside the
        // face SDK; the same check is repeated before the licence file name is read.
        if (licenseIdConstant == null) {
            throw new NullPointerException("Inject customConstant before getFaceSDKLicenseId");
        }
        String licenseId = ((BeidouFaceConfig) licenseIdConstant).getAppId();
        CustomConstant licenseNameConstant = UserManager.customConstant;
        if (licenseNameConstant == null) {
            throw new NullPointerException("Inject customConstant before getFaceSDKLicenseName");
        }
        faceSDKManager.initialize(this, licenseId,
                ((BeidouFaceConfig) licenseNameConstant).getLicenseFileName());
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        // Only the eye action is requested for liveness, and with random order turned off the
        // check always asks for it in the same way.
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        config.setLivenessRandom(false);
        // The quality and pose thresholds are written into the SDK's config object, and quality
        // checking and sound prompts are turned on.
        config.setBlurnessValue(0.5f);
        config.setBrightnessValue(40f);
        config.setCropFaceValue(400);
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        config.setMinFaceSize(200);
        config.setNotFaceValue(0.6f);
        config.setOcclusionValue(0.5f);
        config.setCheckFaceQuality(true);
        config.setSound(true);
        // The changed config is handed back to the SDK so the settings take effect.
        FaceSDKManager.getInstance().setFaceConfig(config);

        // All errors passed to ErrorDispatcher go to NetworkErrorHandler.handleThrowable.
        ErrorDispatcher.throwableHandler = NetworkErrorHandler::handleThrowable;

        // 腾讯Bugly 初始化
        if (!AppUtils.isAppDebug()) {
            // Crash reporting starts only when the app is not a debug build.
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        }
    }
}
