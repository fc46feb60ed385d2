/*
 * Fills the cashier's payment-account list from the server response. On success with a non-empty
 * list, it appends each account whose status is 1, flags the first account in the list as
 * selected, and refreshes the adapter. On failure or an empty list, nothing changes.
 */
package app.pay.ui.listener;

import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.model.result.PayAcctResult;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;
import com.dorrotor.hlbaselibrary.util.ListUtil;

import java.util.List;

import io.reactivex.functions.Consumer;

public class PayAcctListConsumer implements Consumer<CommonResponse<List<PayAcctResult>>> {
    public final SettlementCashierActivity activity;

    public PayAcctListConsumer(SettlementCashierActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<List<PayAcctResult>> result) {
        if (result.codeSuccess() && !ListUtil.isEmpty(result.getData())) {
            // Only accounts with status 1 are offered for payment
            for (int i = 0; i < result.getData().size(); i++) {
                PayAcctResult acctResult = result.getData().get(i);
                if (acctResult.getStatus() == 1) {
                    // Accounts are appended to the activity's existing list, which this method
                    // does not clear first.
                    activity.payAccounts.add(acctResult);
                }
            }
            // This guard is needed because every returned account may have a status other than 1,
            // which leaves the list empty.
            if (!activity.payAccounts.isEmpty()) {
                activity.payAccounts.get(0).setClick(true);
            }
            activity.payModeAdapter.notifyDataSetChanged();
        }
    }
}
