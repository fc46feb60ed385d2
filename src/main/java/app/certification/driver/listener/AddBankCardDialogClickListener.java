/*
 * Closes the dialog, opens the bank-card screen through its certification entry point, then
 * finishes the certification activity, whichever dialog button was pressed.
 */
package app.certification.driver.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;

/**
 * 描述：添加银行卡弹框点击事件
 */
public class AddBankCardDialogClickListener implements DialogInterface.OnClickListener {
    public final DriverCertificationActivity activity;

    public AddBankCardDialogClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AddBankCardActivity.startFromCertification(activity, 0, true);
        // Finishing after the start call takes the certification screen off the back stack, so
        // going back from the bank-card screen does not return to it.
        activity.finish();
    }
}
