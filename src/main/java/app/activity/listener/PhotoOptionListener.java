package app.activity.listener;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

import d.a.a.a.a.m_2;

public class PhotoOptionListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
  public PhotoOptionListener(CarOwnerInfoActivity activity) {
  }

  @Override public void onClick() {
    // Unlike the camera and gallery listeners, this calls g() with no flag.
    m_2.g();
  }
}
