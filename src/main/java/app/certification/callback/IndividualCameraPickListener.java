package app.certification.callback;

import com.dorrotor.hlbaselibrary.certification.activity.IndividualCertificationActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

import d.a.a.a.a.m_2;

public class IndividualCameraPickListener implements ChoosePictureDialogFragment.OnPhotoClickListener {

    public IndividualCameraPickListener(IndividualCertificationActivity activity) {
    }

    @Override
    public void onClick() {
        // Passes true here and false from the album listener; that flag is the only difference.
        // The activity argument is unused.
        m_2.b(true);
    }
}
