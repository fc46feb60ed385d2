/*
 * Connects HlBaseListFragment's recyclerView and refreshLayout fields to views found by id under
 * the given root, and nulls them on unbind.
 */
package com.dorrotor.hlbaselibrary.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

public class HlBaseListFragment_ViewBinding implements Unbinder {
  public HlBaseListFragment target;

  @UiThread
  public HlBaseListFragment_ViewBinding(HlBaseListFragment target, View source) {
    this.target = target;

    // Both lookups throw if the view is absent or has another type, so any layout a subclass uses
    // must keep these ids.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HlBaseListFragment target = this.target;
    // Unbinding twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
