/*
 * Binds TransferManagerActivity's toolbar, tab layout and pager to its fields, and attaches a
 * click listener to the search bar. unbind reverses this once, clearing the fields and detaching
 * that listener. A second call throws.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;

import app.listener.TransferManagerClickListener;

public class TransferManagerActivity_ViewBinding implements Unbinder {
  public TransferManagerActivity target;

  /**
   * The search bar view, kept only so unbind can remove its click listener; the activity holds no
   * field for it.
   */
  public View searchView;

  @UiThread
  public TransferManagerActivity_ViewBinding(TransferManagerActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    View view;
    // The search bar must exist in the layout, otherwise findRequiredView fails during binding.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    LinearLayout llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    searchView = view;
    view.setOnClickListener(new TransferManagerClickListener(this, target));
    // The tab layout and pager are bound after the search bar, but all bindings finish before the
    // constructor returns.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    searchView.setOnClickListener(null);
    searchView = null;
  }
}
