/*
 * Connects UntreatAlarmFilterPopWindow to its layout. The constructor looks up three container
 * views and two text views by id, stores them in the target's fields and routes taps on both text
 * views to target.onClick through debounced listeners. unbind reverses this by clearing the fields
 * and detaching the listeners, and it may run only once.
 */
package com.norvano.beidou.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.R;

public class UntreatAlarmFilterPopWindow_ViewBinding implements Unbinder {
  public UntreatAlarmFilterPopWindow target;

  public View tvCancelView;
  public View tvSureView;

  //视图绑定，包括事件
  @UiThread
  public UntreatAlarmFilterPopWindow_ViewBinding(UntreatAlarmFilterPopWindow target) {
    // The target doubles as the root view in which the ids are looked up.
    this(target, target);
  }

  @UiThread
  public UntreatAlarmFilterPopWindow_ViewBinding(final UntreatAlarmFilterPopWindow target, View source) {
    this.target = target;

    // Each lookup fails with the given field description when its id is absent from the layout.
    target.rvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.rv_alarm_level, "field 'rvAlarmLevel'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.rvAlarmType = Utils.findRequiredViewAsType(source, R.id.rv_alarm_type, "field 'rvAlarmType'", RecyclerView.class);


    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    // Kept so unbind can detach the listener even after the target's field is cleared.
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });


    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UntreatAlarmFilterPopWindow target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlarmLevel = null;
    target.tabLayout = null;
    target.rvAlarmType = null;

    target.tvCancel = null;
    target.tvSure = null;

    // Removing the listeners stops the views from holding references to the target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
