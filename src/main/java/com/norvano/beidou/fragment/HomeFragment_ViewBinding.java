/*
 * Assigns the HomeFragment's tab strip, pager, spacer view and top image from the inflated layout.
 * unbind sets them back to null and throws if the binding was already cleared.
 */
package com.norvano.beidou.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.R;

/**
 * @Description 首页
 */
public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // Fetched without a type check because the field is declared as a plain View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivHomeTop = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'ivHomeTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.view = null;
    target.ivHomeTop = null;
  }
}
