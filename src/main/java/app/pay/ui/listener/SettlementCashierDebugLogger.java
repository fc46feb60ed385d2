/*
 * Error handler that only logs the error's toString at debug level. Unlike the other cashier error
 * handlers, it does not stop the progress bar.
 */
package app.pay.ui.listener;

import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;

import io.reactivex.functions.Consumer;

public class SettlementCashierDebugLogger implements Consumer<Throwable> {
    public SettlementCashierDebugLogger(SettlementCashierActivity activity){

    }

    @Override
    public void accept(Throwable error) {
        LogUtils.d(error.toString());
    }
}
