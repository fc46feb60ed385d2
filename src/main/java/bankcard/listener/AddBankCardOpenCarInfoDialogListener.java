/*
 * On a dialog button press, dismisses the dialog, starts the car-info activity of this app by its
 * class name, and finishes AddBankCardActivity.
 */
package bankcard.listener;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;

public class AddBankCardOpenCarInfoDialogListener implements DialogInterface.OnClickListener {
    public final AddBankCardActivity activity;

    public AddBankCardOpenCarInfoDialogListener(AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The target is named by a fully qualified class string inside this app's own package, so
        // renaming that class breaks the call at runtime, not at compile time.
        ActivityUtils.startActivity(
                AppUtils.getAppPackageName(),
                "com.dorrotor.jppt.vehicle.mine.activity.AddCarInfoActivity");
        activity.finish();
    }
}
