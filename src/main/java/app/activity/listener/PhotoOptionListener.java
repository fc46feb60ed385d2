package app.activity.listener;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

import app.util.OcrCameraHelper;

public class PhotoOptionListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
  public PhotoOptionListener(CarOwnerInfoActivity activity) {
  }

  @Override public void onClick() {
    // Unlike the camera and gallery listeners, this calls openBankCard(), which takes no flag.
    OcrCameraHelper.openBankCard();
  }
}
