/*
 * Debounced click listener for the pay password entry fragment. Rapid repeat taps are dropped, and
 * each accepted click passes its view to the fragment's onViewClicked.
 */
package app.pay.password.binding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.pay.ui.fragment.FillInPayPasswordFragment;
import com.dorrotor.hlbaselibrary.pay.ui.fragment.FillInPayPasswordFragment_ViewBinding;

public class FillInPayPasswordClickListener extends DebouncingOnClickListener {
  public final FillInPayPasswordFragment fragment;

  public FillInPayPasswordClickListener(FillInPayPasswordFragment_ViewBinding viewBinding,
      FillInPayPasswordFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The view is forwarded unchanged, so the fragment decides which control was clicked.
   */
  @Override public void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
