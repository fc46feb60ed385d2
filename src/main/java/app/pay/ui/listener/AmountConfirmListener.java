/*
 * Confirms the amount typed into an edit-text dialog. An entry that is empty or only whitespace
 * shows a toast and leaves the dialog open. Any other entry is trimmed and copied into the
 * cashier's amount view, and then the keyboard and the dialog are closed.
 */
package app.pay.ui.listener;

import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.EditTextDialog;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;

public class AmountConfirmListener implements View.OnClickListener {
    public final SettlementCashierActivity activity;
    public final EditTextDialog dialog;

    public AmountConfirmListener(SettlementCashierActivity activity, EditTextDialog dialog){
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The text is trimmed first, so an input of only spaces counts as empty and never reaches
        // the amount view.
        if (TextUtils.isEmpty(dialog.editText.getText().toString().trim())) {
            ToastUtils.showShort("请输入金额");
        } else {
            activity.tvMoney.setText(dialog.editText.getText().toString().trim());
            KeyboardUtils.hideSoftInput(v);
            dialog.dismiss();
        }
    }
}
