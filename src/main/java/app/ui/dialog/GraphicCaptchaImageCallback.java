/*
 * Receives the loaded captcha background for the slide dialog. It shows the bitmap at the fixed
 * captcha size and records the bitmap's width for later slider scaling. It then decodes the cutout
 * piece from the result, loads it into the shadow view, and sizes and places it at the result's
 * vertical offset.
 */
package app.ui.dialog;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.result.GraphicResult;

import util.image.BitmapUtils;

public class GraphicCaptchaImageCallback extends SimpleTarget {
    public final GraphicVerificationDialog dialog;
    public final GraphicResult result;


    public GraphicCaptchaImageCallback(GraphicVerificationDialog dialog, GraphicResult result) {
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        dialog.swipeCaptchaView.setImageBitmap(bitmap);
        // 设置图片宽高
        ViewGroup.LayoutParams layoutParams = dialog.swipeCaptchaView.getLayoutParams();
        layoutParams.width = ConvertUtils.dp2px(GraphicVerificationDialog.captchaWidth);
        layoutParams.height = ConvertUtils.dp2px(GraphicVerificationDialog.captchaHeight);
        dialog.swipeCaptchaView.setLayoutParams(layoutParams);
        // This stores the bitmap's pixel width while the view is sized in dp. The seek bar
        // listener divides the view width by it to map slider pixels back to image pixels.
        GraphicVerificationDialog.setSwipePosition(dialog,bitmap.getWidth());
        Bitmap bit_tmp = BitmapUtils.stringToBitmap(result.getCutoutImage());
        Glide.with(GraphicVerificationDialog.getAttachedActivity(dialog)).load(bit_tmp).into(dialog.shadow);

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dialog.shadow.getLayoutParams();
        // The cutout's pixel sizes are treated as dp, so on a density-2 screen a 40x40 bitmap
        // takes 80x80 px.
        dialog.shadow.getLayoutParams().height = ConvertUtils.dp2px(bit_tmp.getHeight());
        dialog.shadow.getLayoutParams().width = ConvertUtils.dp2px(bit_tmp.getWidth());
        // Only the top margin is set, from the result's Y value. The horizontal position comes
        // from setX in the seek bar listener.
        lp.setMargins(0, ConvertUtils.dp2px(result.getY()), 0, 0);

        dialog.shadow.setLayoutParams(lp);

    }


}
