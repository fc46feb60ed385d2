/*
 * Marks the tapped row of the branch list as clicked and every other row as not clicked, then has
 * the activity's adapter redraw all rows.
 */
package bankcard.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.bankcard.activity.AccountOpeningBranchActivity;
import com.dorrotor.hlbaselibrary.model.result.BankResult;

public class AccountOpeningBranchItemClick implements BaseQuickAdapter.OnItemClickListener {
    public final AccountOpeningBranchActivity activity;

    public AccountOpeningBranchItemClick(AccountOpeningBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The loop length comes from getBranchAdapter's data, but the same i indexes the selected
        // and unselected adapters' data, so those lists must be at least as long; a position past
        // the end marks no row as clicked.
        for (int i = 0; i < AccountOpeningBranchActivity.getBranchAdapter(activity).getData().size(); i++) {
            if (position == i) {
                ((BankResult.Branch) AccountOpeningBranchActivity.getSelectedBranchAdapter(activity).getData().get(i)).setClick(true);
            } else {
                ((BankResult.Branch) AccountOpeningBranchActivity.getUnselectedBranchAdapter(activity).getData().get(i)).setClick(false);
            }
        }
        AccountOpeningBranchActivity.getAdapterForRefresh(activity).notifyDataSetChanged();
    }
}
