/*
 * Camera choice handler for the individual form's picture dialog; it opens the ID card OCR capture
 * with true, where the album choice passes false.
 */
package app.certification.callback;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

import app.util.OcrCameraHelper;

public class IndividualCameraPickListener implements ChoosePictureDialogFragment.OnPhotoClickListener {

    public IndividualCameraPickListener(IndividualCertificationActivity activity) {
    }

    @Override
    public void onClick() {
        OcrCameraHelper.openIdCard(true);
    }
}
