package app.pay.ui.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;

/**
 * Single-choice selection over the pay account list.
 */
public class PayAcctItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SettlementCashierActivity activity;

    public PayAcctItemClickListener(SettlementCashierActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selected index is stored before the flags change. The position must be a valid index
        // into the pay account list.
        SettlementCashierActivity.setSelectedIndex(activity, position);
        // Mark only the tapped account as selected
        for (int i = 0; i < SettlementCashierActivity.getPayAccounts(activity).size(); i++) {
            if (position == i) {
                SettlementCashierActivity.getPayAccounts(activity).get(i).setClick(true);
            }else {
                SettlementCashierActivity.getPayAccounts(activity).get(i).setClick(false);
            }
        }
        // A full refresh redraws every row, so the previous row's mark is cleared.
        SettlementCashierActivity.getPayModeAdapter(activity).notifyDataSetChanged();
    }
}
