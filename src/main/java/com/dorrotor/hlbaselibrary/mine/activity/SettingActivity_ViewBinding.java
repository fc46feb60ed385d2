/*
 * Wires SettingActivity to its layout: six views each get their own click listener, built with
 * this binding and the activity, and the pay-password row is also stored in the activity's
 * changePayPassword field. Every view is kept in a field so unbind can detach its listener, after
 * which the binding holds no reference to the activity; a second unbind throws.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

import mine.activity.listeners.SettingActivityButtonClickListener;
import mine.activity.listeners.SettingActivityActionClickListener;
import mine.activity.listeners.SettingActivityTapClickListener;
import mine.activity.listeners.SettingActivityViewClickListener;
import mine.activity.listeners.SettingActivityItemClickListener;
import mine.activity.listeners.SettingActivityMenuClickListener;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public View changePayPasswordView;

  public View changePasswordView;

  public View checkUpdateView;

  public View aboutDeviceView;

  public View applyForWithdrawalView;

  public View submitView;

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // This view is both a field and a click target, so it is fetched once untyped and then cast
    // for the field, and the description names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.changePayPassword, "field 'changePayPassword' and method 'onViewClicked'");
    // castView throws if the view with this id is not a RelativeLayout.
    target.changePayPassword = Utils.castView(view, R.id.changePayPassword, "field 'changePayPassword'", RelativeLayout.class);
    changePayPasswordView = view;
    view.setOnClickListener(new SettingActivityButtonClickListener(this, target));
    // The other five views are only click targets, so findRequiredView is enough and nothing is
    // assigned to the activity.
    view = Utils.findRequiredView(source, R.id.changePassword, "method 'onViewClicked'");
    changePasswordView = view;
    view.setOnClickListener(new SettingActivityActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.checkUpdate, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new SettingActivityTapClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.aboutDevice, "method 'onViewClicked'");
    aboutDeviceView = view;
    view.setOnClickListener(new SettingActivityViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.applyForWithdrawal, "method 'onViewClicked'");
    applyForWithdrawalView = view;
    view.setOnClickListener(new SettingActivityItemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new SettingActivityMenuClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only changePayPassword is an activity field; the other views live only in this binding and
    // are just detached below.
    target.changePayPassword = null;

    changePayPasswordView.setOnClickListener(null);
    changePayPasswordView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    aboutDeviceView.setOnClickListener(null);
    aboutDeviceView = null;
    applyForWithdrawalView.setOnClickListener(null);
    applyForWithdrawalView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
