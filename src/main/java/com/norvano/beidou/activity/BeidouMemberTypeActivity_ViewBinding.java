/*
 * Binds rvMember and tvTip of BeidouMemberTypeActivity by id, and fails at bind time if a view is
 * missing or has another type. unbind nulls both fields, and because target is cleared first, a
 * second call throws.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

public class BeidouMemberTypeActivity_ViewBinding implements Unbinder {
  public BeidouMemberTypeActivity target;

  @UiThread
  public BeidouMemberTypeActivity_ViewBinding(BeidouMemberTypeActivity target, View source) {
    this.target = target;

    target.rvMember = Utils.findRequiredViewAsType(source, 2131231380, "field 'rvMember'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, 2131231682, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeidouMemberTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMember = null;
    target.tvTip = null;
  }
}
