package app.certification.callback;

import com.dorrotor.hlbaselibrary.certification.activity.CompanyCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

import app.util.OcrCameraHelper;

/**
 * 图片选择弹窗选项点击事件，标记为 false
 */
public class CompanyAlbumChooseListener implements ChoosePictureDialogFragment.OnPhotoClickListener {

    public CompanyAlbumChooseListener(CompanyCertificationActivity activity) {

    }

    @Override
    public void onClick() {
        // Passes false to OcrCameraHelper.openIdCard, where the camera listener passes true. The
        // activity argument is unused.
        OcrCameraHelper.openIdCard(false);
    }
}
