/*
 * Closes the AccountOpeningBranchActivity it was built with when the view it is attached to is
 * clicked, by calling finish() on that activity.
 */
package bankcard.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.bankcard.activity.AccountOpeningBranchActivity;

public class AccountOpeningBranchFinishClick implements View.OnClickListener {
    public final AccountOpeningBranchActivity activity;

    public AccountOpeningBranchFinishClick(AccountOpeningBranchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
