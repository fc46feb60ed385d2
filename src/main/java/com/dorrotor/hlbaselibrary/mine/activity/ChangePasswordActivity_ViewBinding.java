/*
 * Binds ChangePasswordActivity's three password fields and its HLCommonToolbar from the inflated
 * layout and attaches one click listener to the submit view; unbind reverses this by clearing the
 * fields, detaching the listener and dropping the activity reference, and may run only once.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import mine.activity.listeners.ChangePasswordSubmitClickListener;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  public ChangePasswordActivity target;

  public View submitView;

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.changePasswordOldPasswordET = Utils.findRequiredViewAsType(source, R.id.changePasswordOldPasswordET, "field 'changePasswordOldPasswordET'", EditText.class);
    target.changePasswordNewPasswordET = Utils.findRequiredViewAsType(source, R.id.changePasswordNewPasswordET, "field 'changePasswordNewPasswordET'", EditText.class);
    target.changePasswordNewPasswordRepeatET = Utils.findRequiredViewAsType(source, R.id.changePasswordNewPasswordRepeatET, "field 'changePasswordNewPasswordRepeatET'", EditText.class);
    // The toolbar is checked against HLCommonToolbar, so a view of another type with this id makes
    // the lookup throw.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    submitView = view;
    // The listener receives both this binding and the activity; submitView keeps the view so
    // unbind can detach that listener.
    view.setOnClickListener(new ChangePasswordSubmitClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changePasswordOldPasswordET = null;
    target.changePasswordNewPasswordET = null;
    target.changePasswordNewPasswordRepeatET = null;
    target.toolbar = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
