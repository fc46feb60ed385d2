/*
 * Forwards debounced taps on the reset-password code control to onViewClicked with the view, and
 * the activity decides from that view what happens.
 */
package app.user.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseResetPasswordActivity;
import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseResetPasswordActivity_ViewBinding;

public class ResetTvCodeClickListener extends DebouncingOnClickListener {
  public final HLBaseResetPasswordActivity activity;

  public ResetTvCodeClickListener(HLBaseResetPasswordActivity_ViewBinding viewBinding, HLBaseResetPasswordActivity activity) {
    this.activity = activity;
  }

  /**
   * Taps that come before the main thread re-enables ButterKnife's shared flag never arrive here.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
