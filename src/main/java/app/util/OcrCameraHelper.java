/*
 * Both card helpers go through openCamera, which sets the output path and content type extras
 * before starting the camera.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;

import app.storage.StoragePaths;
import app.user.UserManager;

/**
 * 百度 OCR 拍照：从当前页面打开识别相机，照片写入图片目录的 pic.jpg，结果以请求码 273 返回
 */
public class OcrCameraHelper {

    /**
     * The activity that started the camera checks this value in its onActivityResult to tell the
     * camera's answer apart from other results.
     */
    public static final int REQUEST_CODE_CAMERA = 273;

    /**
     * 拍身份证，true 人像面，false 国徽面
     */
    public static void openIdCard(boolean isFront) {
        openCamera(isFront ? CameraActivity.CONTENT_TYPE_ID_CARD_FRONT : CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
    }

    /**
     * 拍银行卡
     */
    public static void openBankCard() {
        openCamera(CameraActivity.CONTENT_TYPE_BANK_CARD);
    }

    /**
     * 退出登录：结束会话（与 UserManager.clearUser 相同），并删除留下的拍照文件
     */
    public static void clearOnLogout() {
        UserManager.clearUser();
        // This runs after the session is cleared, so a photo left by an earlier scan does not stay
        // in the picture folder.
        FileUtils.delete(getPictureFile());
    }

    private static File getPictureFile() {
        // Every capture and the logout cleanup use this same path.
        return new File(StoragePaths.imageDir, "pic.jpg");
    }

    public static void openCamera(String contentType) {
        Activity activity = ActivityUtils.getTopActivity();
        // With no activity in front there is nothing to start from or to return a result to, so
        // the request is dropped without notice.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, getPictureFile().getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType);
        // The result is delivered to this top activity, not to whichever class called openCamera.
        activity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }
}
