package app.activity.listener;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

import d.a.a.a.a.m_2;

public class CameraPickListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
  public CameraPickListener(CarOwnerInfoActivity activity) {
  }

  @Override public void onClick() {
    // Passes true; GalleryPickListener makes the same call with false.
    m_2.b(true);
  }
}
