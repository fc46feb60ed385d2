/*
 * Forwards a click to AddBillingInfoActivity.onViewClicked(View) with the clicked view;
 * ButterKnife's DebouncingOnClickListener calls doClick only for clicks that are not rapid
 * repeats.
 */
package bankcard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBillingInfoActivity_ViewBinding;

public class AddBillingInfoViewClick extends DebouncingOnClickListener {
    public final AddBillingInfoActivity activity;

    public AddBillingInfoViewClick(AddBillingInfoActivity_ViewBinding binding, AddBillingInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
