package app.certification.callback;

import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

import app.util.OcrCameraHelper;

/**
 * 图片选择弹窗选项点击事件，标记为 true
 */
public class CompanyCameraChooseListener implements ChoosePictureDialogFragment.OnPhotoClickListener {

    public CompanyCameraChooseListener(CompanyCertificationActivity activity) {
    }

    @Override
    public void onClick() {
        // Passes true to OcrCameraHelper.openIdCard, where the album listener passes false. The
        // activity argument is unused.
        OcrCameraHelper.openIdCard(true);
    }
}
