/*
 * Error handler for cashier requests. It stops the shared progress bar so the waiting indicator is
 * cleared, then logs the error's toString at debug level.
 */
package app.pay.ui.listener;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class SettlementCashierErrorLogger implements Consumer<Throwable> {
    public SettlementCashierErrorLogger(SettlementCashierActivity activity){

    }

    @Override
    public void accept(Throwable error) {
        ProgressDialogManager.stopProgressBar();
        LogUtils.d(error.toString());
    }
}
