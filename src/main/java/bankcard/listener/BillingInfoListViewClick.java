/*
 * Forwards a click, debounced by ButterKnife's DebouncingOnClickListener, to
 * BillingInfoListActivity.onViewClicked(), which takes no arguments, so the clicked view is not
 * passed on.
 */
package bankcard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.bankcard.activity.BillingInfoListActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.BillingInfoListActivity_ViewBinding;

public class BillingInfoListViewClick extends DebouncingOnClickListener {
    public final BillingInfoListActivity activity;

    public BillingInfoListViewClick(BillingInfoListActivity_ViewBinding binding, BillingInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked();
    }
}
