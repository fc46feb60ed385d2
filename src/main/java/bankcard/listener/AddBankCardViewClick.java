/*
 * Forwards a click, debounced by ButterKnife's DebouncingOnClickListener so rapid repeats never
 * reach doClick, to AddBankCardActivity.onViewClicked(View) with the clicked view.
 */
package bankcard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity_ViewBinding;

public class AddBankCardViewClick extends DebouncingOnClickListener {
    public final AddBankCardActivity activity;

    public AddBankCardViewClick(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
