/*
 * Receives the result of compressing an image. On success it passes the compressed file's absolute
 * path to UploadManager, with an UploadProgressListener built around this callback; on failure it
 * dismisses the shared progress dialog.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.UploadManager;

import app.image.ImageCompressor;

import java.io.File;

/**
 * 图片压缩回调
 * 负责处理图片压缩结果
 */
public class ImageFileCallback implements ImageCompressor.CompressCallback {
    /**
     * The handler that created this callback when it started compressing.
     */
    public final UpDownImageUploadHandler handler;

    public ImageFileCallback(UpDownImageUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess(File file) {
        UploadManager.startUpload(file.getAbsolutePath(), new UploadProgressListener(this));
    }

    @Override
    public void onError(Throwable e) {
        ProgressDialogManager.stopProgressBar();
    }
}
