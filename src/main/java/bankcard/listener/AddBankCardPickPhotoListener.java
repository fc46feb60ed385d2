package bankcard.listener;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

public class AddBankCardPickPhotoListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
    public AddBankCardPickPhotoListener(AddBankCardActivity activity) {
    }

    @Override
    public void onClick() {
        // The click delegates entirely to m_2.g() and touches no activity state.
        d.a.a.a.a.m_2.g();
    }
}
