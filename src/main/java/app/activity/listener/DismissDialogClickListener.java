/*
 * Dialog button handler that only dismisses the dialog it was clicked in and keeps no reference to
 * the activity.
 */
package app.activity.listener;

import android.content.DialogInterface;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;

/**
 * <pre>
 *     desc   : 消失Dialog
 * </pre>
 */
public class DismissDialogClickListener implements DialogInterface.OnClickListener {
  public DismissDialogClickListener(CarOwnerInfoActivity activity) {
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
