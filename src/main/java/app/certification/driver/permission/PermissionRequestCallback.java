/*
 * Handles the outcome of a camera permission request: when it is granted it opens the OCR camera
 * in general content mode through the shared helper, and when it is denied it shows a short toast.
 */
package app.certification.driver.permission;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.util.OcrCameraHelper;

/**
 * 描述：相机权限申请结果，允许后打开识别相机拍驾驶证
 */
public class PermissionRequestCallback implements PermissionUtils.SimpleCallback {

    @Override
    public void onGranted() {
        OcrCameraHelper.openCamera(CameraActivity.CONTENT_TYPE_GENERAL);
    }

    @Override
    public void onDenied() {
        ToastUtils.showShort("缺少相机权限");
    }
}
