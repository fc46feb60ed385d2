/*
 * Reacts to message 0 by showing the progress dialog and compressing the merged image file. The
 * result arrives in an ImageFileCallback, which starts the upload. Other message codes are
 * ignored.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

import app.image.ImageCompressor;

/**
 * 图片上传处理Handler
 * 负责处理上传相关的消息
 */
public class UpDownImageUploadHandler extends Handler {
    public final UpDownImageUploadActivity activity;

    /**
     * The no-argument Handler constructor binds to the looper of the creating thread, which must
     * have one.
     */
    public UpDownImageUploadHandler(UpDownImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0x00) {
            //上传开始，压缩融合图片文件
            ProgressDialogManager.startProgressBar(activity.mContext);
            ImageCompressor imageCompressor = new ImageCompressor(activity.mContext);
            imageCompressor.callback = new ImageFileCallback(this);
            imageCompressor.compress(activity.mergedImagePath);
        }
    }
}
