/*
 * Handles the check of whether the user already has a pay password. On success, data of TRUE opens
 * the password-entry dialog, built from the amount shown on screen and the payment count, and
 * keeps it on the activity. FALSE or null data opens the screen for setting a pay password
 * instead. On failure, the server message is toasted.
 */
package app.pay.ui.listener;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrotor.hlbaselibrary.dialog.EnterPayPasswordDialog;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;

import io.reactivex.functions.Consumer;

public class PayPasswordCheckConsumer implements Consumer<CommonResponse<Boolean>> {
    public final SettlementCashierActivity activity;

    public PayPasswordCheckConsumer(SettlementCashierActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<Boolean> result) {
        if (result.codeSuccess()) {
            // true: a pay password exists, ask for it; otherwise let the user set one
            Boolean flag = result.getData();
            // Boolean.TRUE.equals treats null data as false instead of throwing when the value is
            // unboxed.
            if(Boolean.TRUE.equals(flag)) {
                // The payment count comes from cashierResult, which the cashier-info response
                // stores on the activity.
                activity.passwordDialog = EnterPayPasswordDialog.newInstance(String.valueOf(activity.tvMoney.getText()),
                        activity.cashierResult.getPaymentNumber());
                activity.passwordDialog
                        .show(activity.getSupportFragmentManager(), "");
            }
            else {
                ActivityUtils.startActivity(SetPayPasswordActivity.class);
            }

        } else {
            activity.showToast(result.getErrorMessage());
        }
    }
}
