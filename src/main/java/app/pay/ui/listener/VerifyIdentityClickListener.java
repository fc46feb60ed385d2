/*
 * Debounced click handler that passes each clicked view to the identity-verification activity's
 * onViewClicked. ButterKnife's base class drops rapid repeat clicks. The view-binding argument is
 * not kept.
 */
package app.pay.ui.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

public class VerifyIdentityClickListener extends DebouncingOnClickListener {
  public final VerifyIdentidyActivity activity;

  public VerifyIdentityClickListener(VerifyIdentidyActivity_ViewBinding verifyIdentidyActivity,
      VerifyIdentidyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    activity.onViewClicked(v);
  }
}
