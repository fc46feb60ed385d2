/*
 * Dialog button handler that opens the owner info screen with an empty string and mode 2, then
 * finishes the activity that the consumer holds.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;

public class CarOwnerPhoneCancelListener implements DialogInterface.OnClickListener {
  public final CarOwnerPhoneCheckConsumer holder;

  public CarOwnerPhoneCancelListener(CarOwnerPhoneCheckConsumer holder) {
    this.holder = holder;
  }

  @Override public void onClick(DialogInterface dialog, int which) {

    // CarOwnerPhoneConfirmListener makes the same call with 1, and that value is the only
    // difference between them.
    CarOwnerInfoActivity.start(holder.activity,
        "",
        2);
    // Finishing after start takes the phone screen off the back stack, so Back does not return
    // here.
    holder.activity.finish();
  }
}
