/*
 * Looks up the three views the guide screen needs in the given root view and stores them in the
 * activity's fields. Utils.findRequiredViewAsType fails when an id is absent or its view has the
 * wrong type. unbind clears those fields and may run only once: a second call throws
 * IllegalStateException because target is already null.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CircleIndicator;

public class HLBaseGuideActivity_ViewBinding implements Unbinder {
  public HLBaseGuideActivity target;

  @UiThread
  public HLBaseGuideActivity_ViewBinding(HLBaseGuideActivity target, View source) {
    this.target = target;

    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'circleIndicator'", CircleIndicator.class);
    target.btMain = Utils.findRequiredViewAsType(source, R.id.btMain, "field 'btMain'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HLBaseGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleIndicator = null;
    target.btMain = null;
    target.viewPager = null;
  }
}
