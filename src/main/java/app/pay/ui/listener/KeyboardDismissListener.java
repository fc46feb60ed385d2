/*
 * Click handler that hides the soft keyboard through the clicked view and then dismisses the
 * edit-text dialog. It closes the dialog without applying any text that was entered.
 */
package app.pay.ui.listener;

import android.view.View;

import app.ui.dialog.EditTextDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;

public class KeyboardDismissListener implements View.OnClickListener {
    public final EditTextDialog dialog;

    public KeyboardDismissListener(SettlementCashierActivity activity, EditTextDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        KeyboardUtils.hideSoftInput(v);
        dialog.dismiss();
    }
}
