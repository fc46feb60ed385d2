/*
 * Compression callback for the up-down image screen. A successful result's absolute path goes to
 * the activity's uploadImage, and a failure only dismisses the shared progress dialog.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

import app.image.ImageCompressor;

import java.io.File;

/**
 * 图片压缩回调
 * 负责处理图片压缩结果
 */
public class UpDownImageFileCallback implements ImageCompressor.CompressCallback {
    public final UpDownImageUploadActivity activity;

    public UpDownImageFileCallback(UpDownImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        activity.uploadImage(file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable e) {
        ProgressDialogManager.stopProgressBar();
    }
}
