/*
 * Glide target for the second picture. Once the bitmap is ready, it is written as a JPEG to
 * secondImagePath. Only if that save succeeds does it become the second compressed path and appear
 * in ivPicture2.
 */
package app.listener;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 第二张图片的加载Target
 * 负责保存并显示加载完成的第二张图片
 */
public class UpDownImageSecondTarget extends SimpleTarget<Bitmap> {
    public final UpDownImageUploadActivity activity;

    public UpDownImageSecondTarget(UpDownImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        // The bitmap is not recycled after saving, because it is displayed right afterwards.
        if (ImageUtils.save(bitmap, activity.secondImagePath, Bitmap.CompressFormat.JPEG, false)) {
            activity.compressedSecondPath = activity.secondImagePath;
            activity.ivPicture2.setImageBitmap(bitmap);
        }
    }
}
