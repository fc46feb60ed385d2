/*
 * Connects an AboutActivity to its inflated view tree: the constructor fills tvProtocol and gives
 * each of the three clickable views its own listener, keeping those views in fields so unbind can
 * later detach the listeners and drop every reference to the activity. A binding can be unbound
 * only once.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

import mine.activity.listeners.AboutActivityActionClickListener;
import mine.activity.listeners.AboutActivityButtonClickListener;
import mine.activity.listeners.AboutActivityTapClickListener;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View aboutCompanyHistoryView;

  public View aboutPartnerView;

  public View callView;

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has the
    // wrong type; the quoted text names the field or method in that error.
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tvProtocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.aboutCompanyHistory, "method 'onViewClicked'");
    aboutCompanyHistoryView = view;
    view.setOnClickListener(new AboutActivityButtonClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.aboutPartner, "method 'onViewClicked'");
    aboutPartnerView = view;
    view.setOnClickListener(new AboutActivityActionClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onViewClicked'");
    callView = view;
    view.setOnClickListener(new AboutActivityTapClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProtocol = null;

    aboutCompanyHistoryView.setOnClickListener(null);
    aboutCompanyHistoryView = null;
    aboutPartnerView.setOnClickListener(null);
    aboutPartnerView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
