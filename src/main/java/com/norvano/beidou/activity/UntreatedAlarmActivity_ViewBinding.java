/*
 * Extends the base list binding to attach UntreatedAlarmActivity's search field and its two click
 * targets. The time view and the filter view both go through a debouncing listener to
 * onViewClicked, which switches on the view id. unbind clears this level's field and listeners
 * before it hands over to the base unbind.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

public class UntreatedAlarmActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public UntreatedAlarmActivity target;

  public View viewParkTime;

  public View viewFilter;

  @UiThread
  public UntreatedAlarmActivity_ViewBinding(UntreatedAlarmActivity target, View source) {
    // The base binding runs first and binds the list views shared with HlBaseListActivity.
    super(target, source);

    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "method 'onViewClicked'");
    // The clickable views are kept in fields so that unbind can remove their listeners.
    viewParkTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UntreatedAlarmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    // Removing the listeners stops a click that comes after unbind from calling into a target
    // whose views are gone.
    viewParkTime.setOnClickListener(null);
    viewParkTime = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;

    // The base bindings are released last, after this level has cleared its own.
    super.unbind();
  }
}
