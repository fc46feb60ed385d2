/*
 * Album choice handler for the individual form's picture dialog; it opens the ID card OCR capture
 * with false, where the camera choice passes true.
 */
package app.certification.callback;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

import app.util.OcrCameraHelper;

public class IndividualAlbumPickListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
    public IndividualAlbumPickListener(IndividualCertificationActivity activity) {
    }

    @Override
    public void onClick() {
        OcrCameraHelper.openIdCard(false);
    }
}
