/*
 * Handles the cashier-info response. On success with non-null data, it stores the result on the
 * activity, starts the countdown helper with the returned countdown, and shows the payment amount
 * and payment count. Otherwise it toasts the server's error message.
 */
package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.model.CashierResult;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;

import io.reactivex.functions.Consumer;

public class CashierInfoConsumer implements Consumer<CommonResponse<CashierResult>> {
    public final SettlementCashierActivity activity;

    public CashierInfoConsumer(SettlementCashierActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<CashierResult> result) {
        if (result.codeSuccess() && result.getData() != null) {
            // The result is kept on the activity because the pay-password check later reads its
            // payment number from cashierResult.
            activity.cashierResult = result.getData();
            activity.countDownHelper.startCounting(activity.cashierResult.getCountDown());
            activity.tvMoney.setText(String.valueOf(activity.cashierResult.getPaymentAmt()));
            activity.tvPayNum.setText("支付笔数 ：" + activity.cashierResult.getPaymentNumber());

        } else {
            activity.showToast(result.getErrorMessage());
        }
    }
}
