/*
 * Dialog button handler that opens the owner info screen with an empty string and mode 1, then
 * closes the activity that the consumer holds.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;

public class CarOwnerPhoneConfirmListener implements DialogInterface.OnClickListener {
  public final CarOwnerPhoneCheckConsumer holder;

  public CarOwnerPhoneConfirmListener(CarOwnerPhoneCheckConsumer holder) {
    this.holder = holder;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    CarOwnerInfoActivity.start(holder.activity,
        "",
        1);
    // Because the new screen is started first, there is always something in the foreground when
    // this activity finishes.
    holder.activity.finish();
  }
}
