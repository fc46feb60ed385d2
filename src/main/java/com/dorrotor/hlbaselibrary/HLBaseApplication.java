/*
 * Sets up the app's third-party SDKs when initSdks runs: key-value storage, API hosts, toast
 * colours, logging, an address-loading background service, the OCR access token and the face
 * liveness SDK. UserManager.customConstant must be assigned before this runs, because it supplies
 * the face SDK's license id and license file name. Without it, the method throws before the face
 * SDK is set up. The face config is fetched from the SDK, edited in place, and written back at the
 * end.
 */
package com.dorrotor.hlbaselibrary;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.ocr.sdk.OCR;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.baselibrary.BaseApplication;
import app.base.library.OcrTokenListener;
import app.base.library.common.config.CustomConstant;
import app.network.ApiConfig;
import app.user.UserManager;
import com.dorrotor.hlbaselibrary.service.LoadAddressService;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import java.util.ArrayList;
import java.util.List;

public class HLBaseApplication extends BaseApplication {

    @Override
    public void initSdks() {
        MMKVHelper.init(getApplicationContext());
        ApiConfig.initHosts();
        ToastUtils.getDefaultMaker().setTextColor(getResources().getColor(R.color.white));
        ToastUtils.getDefaultMaker().setBgColor(getResources().getColor(R.color.black));
        // Logging is switched on only for debug builds and off otherwise.
        LogUtils.getConfig().setLogSwitch(AppUtils.isAppDebug());
        ServiceUtils.startService(LoadAddressService.class);
        //OCR 百度
        OCR.getInstance(getApplicationContext()).initAccessToken(new OcrTokenListener(this), getApplicationContext());
        //百度人脸识别
        FaceSDKManager faceSDKManager = FaceSDKManager.getInstance();
        // 许可证信息由注入的 customConstant 提供
        CustomConstant licenseIdConstant = UserManager.customConstant;
        // Fails fast with a clear message instead of a bare null dereference.
        if (licenseIdConstant == null) {
            throw new NullPointerException("Inject customConstant before getFaceSDKLicenseId");
        }
        String licenseId = licenseIdConstant.getAppId();
        // The license file name comes from the same static customConstant field, which is read and
        // null-checked a second time.
        CustomConstant licenseNameConstant = UserManager.customConstant;
        if (licenseNameConstant == null) {
            throw new NullPointerException("Inject customConstant before getFaceSDKLicenseName");
        }
        // The license id comes from getAppId() on the injected constant, and the file name from
        // getLicenseFileName().
        faceSDKManager.initialize(this, licenseId, licenseNameConstant.getLicenseFileName());
        // Fetched after initialize, then edited in place. The edits take effect only when the
        // object is passed back to setFaceConfig at the end of the method.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        // 活体动作列表
        List<LivenessTypeEnum> livenessList = new ArrayList<>();
        // Eye is the only action in the list, so with random order off the same single action is
        // always requested.
        livenessList.add(LivenessTypeEnum.Eye);
        config.setLivenessTypeList(livenessList);
        // 活体动作是否随机
        config.setLivenessRandom(false);
        // 模糊度
        config.setBlurnessValue(0.5f);
        // 光照
        config.setBrightnessValue(40);
        // 裁剪人脸大小
        config.setCropFaceValue(400);
        // 人脸pitch、roll、yaw角度
        config.setHeadPitchValue(10);
        config.setHeadRollValue(10);
        config.setHeadYawValue(10);
        // 最小检测人脸大小
        config.setMinFaceSize(200);
        // 人脸置信度阈值
        config.setNotFaceValue(0.6f);
        // 人脸遮挡阈值
        config.setOcclusionValue(0.5f);
        // 是否进行质量检测
        config.setCheckFaceQuality(true);
        // 是否开启提示音
        config.setSound(true);

        // 使以上设置生效
        FaceSDKManager.getInstance().setFaceConfig(config);
    }
}
