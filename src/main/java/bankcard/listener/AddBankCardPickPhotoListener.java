/*
 * Lets a ChoosePictureDialogFragment photo click open the bank-card capture from
 * OcrCameraHelper.openBankCard(); the AddBankCardActivity given to the constructor is not stored.
 */
package bankcard.listener;

import app.util.OcrCameraHelper;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;

public class AddBankCardPickPhotoListener implements ChoosePictureDialogFragment.OnPhotoClickListener {
    public AddBankCardPickPhotoListener(AddBankCardActivity activity) {
    }

    @Override
    public void onClick() {
        // The click delegates entirely to OcrCameraHelper.openBankCard() and touches no activity
        // state.
        OcrCameraHelper.openBankCard();
    }
}
