package app.listener;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.norvano.beidou.activity.UpDownImageUploadActivity;

import d.d.a.h.a.j_2;
import d.d.a.h.b.b_2;

/**
 * 第一张图片的加载Target
 * 负责保存并显示加载完成的第一张图片
 */
public class UpDownImageFirstTarget extends j_2 {
    public final UpDownImageUploadActivity activity;

    public UpDownImageFirstTarget(UpDownImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable b_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        // The bitmap is saved as JPEG without recycling it, because it is still displayed below.
        // The path is recorded and shown only if the save succeeds.
        if (ImageUtils.save(bitmap, activity.getFirstImagePath(), Bitmap.CompressFormat.JPEG, false)) {
            activity.setCompressedFirstPath(activity.getFirstImagePath());
            activity.ivPicture.setImageBitmap(bitmap);
        }
    }
}
