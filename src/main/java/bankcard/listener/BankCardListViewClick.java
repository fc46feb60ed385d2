/*
 * Forwards a debounced click to BankCardListActivity.onViewClicked(), which takes no arguments, so
 * that handler is not told which view was clicked.
 */
package bankcard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.bankcard.activity.BankCardListActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.BankCardListActivity_ViewBinding;

public class BankCardListViewClick extends DebouncingOnClickListener {
    public final BankCardListActivity activity;

    public BankCardListViewClick(BankCardListActivity_ViewBinding binding, BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
