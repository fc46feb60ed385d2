/*
 * Connects DebugActivity's views to the activity. The constructor finds the host text view and two
 * clickable views in the given layout, then attaches a listener to each clickable view. unbind
 * undoes all of it. The binding keeps the target and both clickable views so that unbind can
 * detach their listeners.
 */
package com.dorrotor.hlbaselibrary.debug.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;

import app.common.debug.DebugActivityClickListener;
import app.common.debug.DebugActivityTapListener;

public class DebugActivity_ViewBinding implements Unbinder {
  public DebugActivity target;

  public View switchHostView;

  public View backView;

  @UiThread
  public DebugActivity_ViewBinding(DebugActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted description if the layout lacks the id, so the layout must
    // contain all three views.
    target.tvHost = Utils.findRequiredViewAsType(source, R.id.tv_host, "field 'tvHost'", TextView.class);
    switchHostView = Utils.findRequiredView(source, R.id.tv_switch_host, "method 'onClick'");
    switchHostView.setOnClickListener(new DebugActivityClickListener(this, target));
    backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView.setOnClickListener(new DebugActivityTapListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DebugActivity target = this.target;
    // A second unbind finds the target already null and throws, so unbind may run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHost = null;
    switchHostView.setOnClickListener(null);
    switchHostView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
