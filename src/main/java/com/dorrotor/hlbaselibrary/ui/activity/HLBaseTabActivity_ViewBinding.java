/*
 * Finds the pager and the tab bar in the given root view and stores them in the activity. It also
 * checks that a view with id divider exists, without keeping it. A missing id or a wrong view type
 * fails at construction through Utils. unbind nulls the two fields and throws
 * IllegalStateException if it is called again after the bindings were cleared.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorrotor.hlbaselibrary.R;

public class HLBaseTabActivity_ViewBinding implements Unbinder {
  public HLBaseTabActivity target;

  @UiThread
  public HLBaseTabActivity_ViewBinding(HLBaseTabActivity target, View source) {
    this.target = target;

    target.hlBaseTabVP = Utils.findRequiredViewAsType(source, R.id.hlBaseTabVP, "field 'hlBaseTabVP'", ViewPager2.class);
    Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.mainTabLayout = Utils.findRequiredViewAsType(source, R.id.mainTabLayout, "field 'mainTabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HLBaseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hlBaseTabVP = null;
    target.mainTabLayout = null;
  }
}
