/*
 * Handles the gallery choice in the photo picker by opening ID card capture through
 * OcrCameraHelper with the flag false.
 */
package app.activity.listener;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

import app.util.OcrCameraHelper;

public class GalleryPickListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
  public GalleryPickListener(CarOwnerInfoActivity activity) {
  }

  @Override public void onClick() {
    // This is the same call as CameraPickListener but with false, and that is the only difference
    // between them.
    OcrCameraHelper.openIdCard(false);
  }
}
