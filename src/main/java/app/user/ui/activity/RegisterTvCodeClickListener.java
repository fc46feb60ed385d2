/*
 * Forwards debounced taps on the registration code control to onViewClicked with the view, so the
 * activity can tell this tap from the others.
 */
package app.user.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseRegisterActivity;
import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseRegisterActivity_ViewBinding;

public class RegisterTvCodeClickListener extends DebouncingOnClickListener {
  public final HLBaseRegisterActivity activity;

  public RegisterTvCodeClickListener(HLBaseRegisterActivity_ViewBinding viewBinding, HLBaseRegisterActivity activity) {
    this.activity = activity;
  }

  /**
   * Because the debounce flag is static, a quick second tap anywhere on a debounced view is
   * dropped before it reaches this method.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
