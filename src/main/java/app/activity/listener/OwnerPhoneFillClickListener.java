/*
 * Dialog button handler tied to one phone number. It closes the dialog, then writes that number
 * into the activity's phone input.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

/**
 * <pre>
 *     desc   : 关闭对话框并填入手机号
 * </pre>
 */
public class OwnerPhoneFillClickListener implements DialogInterface.OnClickListener {
  public final CarOwnerInfoActivity activity;
  /**
   * The number is fixed at construction, so each dialog that offers a different number needs its
   * own instance.
   */
  public final String text;

  public OwnerPhoneFillClickListener(CarOwnerInfoActivity activity, String text) {
    this.activity = activity;
    this.text = text;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    // The dialog is dismissed before the field changes, so any work the new text triggers runs
    // with the dialog already closed.
    activity.cvPhone.setText(text);
  }
}
