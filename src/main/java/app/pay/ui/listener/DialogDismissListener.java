/*
 * Click handler that only dismisses the message dialog it was built with. The payment-failure
 * dialog uses it for its single button.
 */
package app.pay.ui.listener;

import android.view.View;

import app.ui.dialog.CommonMessageDialog;

public class DialogDismissListener implements View.OnClickListener {
    public final CommonMessageDialog dialog;

    public DialogDismissListener(SettlementPaymentResultConsumer resultConsumer,
                          CommonMessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
