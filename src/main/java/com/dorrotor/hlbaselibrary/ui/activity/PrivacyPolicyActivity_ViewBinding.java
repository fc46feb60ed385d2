/*
 * Binds PrivacyPolicyActivity's tvPolicy field and routes clicks on the Cancel and Agree views to
 * listener objects that get both this binding and the activity; unbind reverses all of it.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

import app.activity.listener.PrivacyPolicyActionClickListener;
import app.activity.listener.PrivacyPolicyClickListener;

public class PrivacyPolicyActivity_ViewBinding implements Unbinder {
  public PrivacyPolicyActivity target;

  /**
   * cancelView and agreeView are kept so that unbind can detach their click listeners.
   */
  public View cancelView;

  public View agreeView;

  @UiThread
  public PrivacyPolicyActivity_ViewBinding(PrivacyPolicyActivity target, View source) {
    this.target = target;

    target.tvPolicy = Utils.findRequiredViewAsType(source, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    // The cast result is discarded; the call only checks that the view is a TextView and throws
    // otherwise.
    Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new PrivacyPolicyClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvAgree, "field 'tvAgree' and method 'onClick'");
    Utils.castView(view, R.id.tvAgree, "field 'tvAgree'", TextView.class);
    agreeView = view;
    view.setOnClickListener(new PrivacyPolicyActionClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyPolicyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPolicy = null;

    // Listeners are removed before the references are dropped, so clicks after unbind reach no
    // handler.
    cancelView.setOnClickListener(null);
    cancelView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
  }
}
