/*
 * Stacks the two compressed images vertically into one JPEG at the activity's mergedImagePath. On
 * success it sends message 0 to the activity's handler; otherwise it dismisses the progress
 * dialog. Both compressed paths must be set on the activity before it runs.
 */
package app.listener;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.blankj.utilcode.util.ImageUtils;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

/**
 * 图片融合任务
 * 负责将两张图片上下合并为一张
 */
public class ImageMergeRunnable implements Runnable {
    public final UpDownImageUploadActivity activity;

    public ImageMergeRunnable(UpDownImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        String path1 = activity.compressedFirstPath;
        String path2 = activity.compressedSecondPath;
        Bitmap bitmap1 = ImageUtils.getBitmap(path1);
        // Stays null unless both files decode into bitmaps.
        Bitmap mergedBitmap = null;
        if (bitmap1 != null) {
            Bitmap bitmap2 = ImageUtils.getBitmap(path2);
            if (bitmap2 != null) {
                // The canvas is as wide as the wider image and as tall as both together: 800x400
                // over 600x300 gives 800x700, and the second image starts at y=400.
                int w = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
                int h = bitmap1.getHeight() + bitmap2.getHeight();
                // RGB_565 keeps no alpha channel and uses two bytes per pixel.
                mergedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(mergedBitmap);
                canvas.drawBitmap(bitmap1, 0, 0, null);
                canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
            }
        }

        if (ImageUtils.save(mergedBitmap, activity.mergedImagePath, Bitmap.CompressFormat.JPEG)) {
            activity.handler.sendEmptyMessage(0x00);
        } else {
            ProgressDialogManager.stopProgressBar();
        }
    }
}
