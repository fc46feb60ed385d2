/*
 * Binds RolesChooseDialog's two view fields to views found in the inflated layout, and clears them
 * again on unbind. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

public class RolesChooseDialog_ViewBinding implements Unbinder {
  public RolesChooseDialog target;

  @UiThread
  public RolesChooseDialog_ViewBinding(RolesChooseDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rvRecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RolesChooseDialog target = this.target;
    // Clearing target makes the binding single-use, so a second unbind throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvRecyclerView = null;
  }
}
