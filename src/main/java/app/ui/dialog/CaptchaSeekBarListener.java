/*
 * Drives the slide captcha. Moving the seek bar slides the cutout image sideways; releasing it
 * converts the bar position into image pixels and submits that value for verification.
 */
package app.ui.dialog;

import android.widget.SeekBar;

import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.result.GraphicResult;

public class CaptchaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final GraphicVerificationDialog dialog;
    public final GraphicResult result;

    public CaptchaSeekBarListener(GraphicVerificationDialog dialog, GraphicResult result) {
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        dialog.shadow.setX(seekBar.getProgress()); // 缺口图片移动
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The maximum is the captcha view width minus the cutout width, so the cutout cannot pass
        // the right edge; for example, 600 minus 100 gives 500.
        dialog.mSeekBar.setMax((int) (dialog.swipeCaptchaView.getWidth() - dialog.shadow.getWidth()));
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        dialog.mSeekBar.setEnabled(false);
        // The scale is view width over the loaded image width. For example, a 600 px view showing
        // a 300 px image gives 2.0, so progress 240 is sent as 120.
        GraphicVerificationDialog.setSwipeDistance(dialog,1.0f * dialog.swipeCaptchaView.getMeasuredWidth() / GraphicVerificationDialog.getSwipePosition(dialog) * 1.0f);
        GraphicVerificationDialog.verifyCaptcha(dialog,result,(int) (dialog.mSeekBar.getProgress() / GraphicVerificationDialog.getSwipeDistance(dialog)));
        // Resetting to 0 also fires onProgressChanged, which moves the cutout back to the left
        // edge.
        dialog.mSeekBar.setProgress(0);
    }
}
