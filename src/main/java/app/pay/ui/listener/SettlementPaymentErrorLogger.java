/*
 * Error handler for the payment submission. It stops the shared progress bar so the screen is not
 * left waiting, then logs the error's toString at debug level.
 */
package app.pay.ui.listener;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class SettlementPaymentErrorLogger implements Consumer<Throwable> {
    public SettlementPaymentErrorLogger(SettlementCashierActivity activity){

    }

    @Override
    public void accept(Throwable error) {
        ProgressDialogManager.stopProgressBar();
        LogUtils.d(error.toString());
    }
}
