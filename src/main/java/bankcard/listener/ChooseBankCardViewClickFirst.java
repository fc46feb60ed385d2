/*
 * Forwards a debounced click to ChooseBankCardActivity.onViewClicked(View) with the clicked view;
 * ButterKnife's DebouncingOnClickListener calls doClick only for clicks that are not rapid
 * repeats.
 */
package bankcard.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.bankcard.activity.ChooseBankCardActivity;
import com.dorrotor.hlbaselibrary.bankcard.activity.ChooseBankCardActivity_ViewBinding;

public class ChooseBankCardViewClickFirst extends DebouncingOnClickListener {
    public final ChooseBankCardActivity activity;

    public ChooseBankCardViewClickFirst(ChooseBankCardActivity_ViewBinding binding, ChooseBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
