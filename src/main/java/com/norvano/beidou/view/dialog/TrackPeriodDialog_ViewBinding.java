/*
 * Connects TrackPeriodDialog to its layout. The constructor looks up each required view by id,
 * casts it into the dialog's public field, and gives the four clickable ones a debouncing listener
 * that forwards to the dialog's onClick. Each clickable view is also kept in a field here so
 * unbind can detach its listener. unbind clears the dialog's fields and these references, and may
 * run only once.
 */
package com.norvano.beidou.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.R;

public class TrackPeriodDialog_ViewBinding implements Unbinder {
  public TrackPeriodDialog target;

  public View view2131231666;

  public View view2131231591;

  public View view2131231547;

  public View view2131231672;

  @UiThread
  public TrackPeriodDialog_ViewBinding(TrackPeriodDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with the given description when an id is missing from the layout,
    // so a broken layout shows up at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131231666 = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not open the picker
    // or confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131231591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131231672 = view;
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
    TrackPeriodDialog target = this.target;
    // A second unbind throws here; TrackPeriodDialog guards against that by nulling its Unbinder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCancel = null;
    target.tvSure = null;

    view2131231666.setOnClickListener(null);
    view2131231666 = null;
    view2131231591.setOnClickListener(null);
    view2131231591 = null;
    view2131231547.setOnClickListener(null);
    view2131231547 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
  }
}
