/*
 * Debounced click handler that forwards each click to the pay-success activity's onViewClicked,
 * which takes no view. ButterKnife's base class drops rapid repeat clicks before calling doClick.
 * The view-binding argument is not kept.
 */
package app.pay.ui.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.pay.ui.activity.PaySuccessActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.PaySuccessActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class PaySuccessClickListener extends DebouncingOnClickListener {
  public final PaySuccessActivity activity;

  public PaySuccessClickListener(PaySuccessActivity_ViewBinding paySuccessActivity,
      PaySuccessActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked();
  }
}
