/*
 * Tap handler for the payment-method list. It records the tapped position as the activity's
 * selected index and sets the click flag on that account alone. It then refreshes the adapter so
 * only one selection is drawn.
 */
package app.pay.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;

public class PayAcctItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SettlementCashierActivity activity;

    public PayAcctItemClickListener(SettlementCashierActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.selectedIndex = position;
        // Mark only the tapped account as selected
        for (int i = 0; i < activity.payAccounts.size(); i++) {
            if (position == i) {
                activity.payAccounts.get(i).setClick(true);
            }else {
                activity.payAccounts.get(i).setClick(false);
            }
        }
        // Without this refresh, the list would keep drawing the previously flagged account as
        // selected.
        activity.payModeAdapter.notifyDataSetChanged();
    }
}
