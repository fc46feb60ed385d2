/*
 * Debounced click handler that passes each clicked view to the cashier activity's onViewClicked.
 * ButterKnife's base class drops rapid repeat clicks before doClick runs. The view-binding
 * constructor argument is accepted but not kept.
 */
package app.pay.ui.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class SettlementCashierClickListener extends DebouncingOnClickListener {
  public final SettlementCashierActivity activity;

  public SettlementCashierClickListener(SettlementCashierActivity_ViewBinding settlementCashierActivity,
      SettlementCashierActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
