package app.activity.listener;

import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

import d.a.a.a.a.m_2;

public class GalleryPickListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
  public GalleryPickListener(CarOwnerInfoActivity activity) {
  }

  @Override public void onClick() {
    // Passes false; CameraPickListener makes the same call with true.
    m_2.b(false);
  }
}
