/*
 * Forwards debounced clicks to AddBankCardActivity.onViewClicked(View) with the clicked view;
 * DebouncingOnClickListener from ButterKnife calls doClick only for clicks that are not rapid
 * repeats.
 */
package bankcard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.AddBankCardActivity_ViewBinding;

public class AddBankCardViewClickThird extends DebouncingOnClickListener {
    public final AddBankCardActivity activity;

    public AddBankCardViewClickThird(AddBankCardActivity_ViewBinding binding, AddBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
