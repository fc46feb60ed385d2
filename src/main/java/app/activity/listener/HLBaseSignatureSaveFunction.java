/*
 * Saves the drawn signature inside a reactive chain. The input is ignored.
 */
package app.activity.listener;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseSignatureActivity;

import io.reactivex.functions.Function;

public class HLBaseSignatureSaveFunction implements Function<Object, Boolean> {

    public final HLBaseSignatureActivity activity;

    public HLBaseSignatureSaveFunction(HLBaseSignatureActivity activity) {
        this.activity = activity;
    }

    /**
     * Renders llSign to a bitmap and writes it as a JPEG to signFilePath, returning whether the
     * save succeeded. The final true lets ImageUtils recycle the bitmap afterwards.
     */
    @Override
    public Boolean apply(Object o) {
        return ImageUtils.save(ImageUtils.view2Bitmap(activity.llSign), HLBaseSignatureActivity.signFilePath, Bitmap.CompressFormat.JPEG, true);
    }
}
