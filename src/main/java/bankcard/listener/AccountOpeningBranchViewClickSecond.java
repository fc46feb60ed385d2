/*
 * Sends clicks on its bound view to AccountOpeningBranchActivity.onViewClicked(View), passing the
 * view; the ButterKnife debouncing base class drops rapid repeated clicks before doClick runs.
 */
package bankcard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.bankcard.activity.AccountOpeningBranchActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AccountOpeningBranchActivity_ViewBinding;

public class AccountOpeningBranchViewClickSecond extends DebouncingOnClickListener {
    public final AccountOpeningBranchActivity activity;

    public AccountOpeningBranchViewClickSecond(AccountOpeningBranchActivity_ViewBinding binding, AccountOpeningBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
