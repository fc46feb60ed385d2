/*
 * Handles the camera choice in the photo picker by opening ID card capture through OcrCameraHelper
 * with the flag true.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

import app.util.OcrCameraHelper;

public class CameraPickListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
  public CameraPickListener(CarOwnerInfoActivity activity) {
  }

  @Override public void onClick() {
    // GalleryPickListener calls the same method with false, and that flag is the only difference
    // between the two pickers.
    OcrCameraHelper.openIdCard(true);
  }
}
