/*
 * Connects the activity's view fields to the inflated layout by id and sends clicks on seven views
 * to its onViewClicked. The constructor must run before any view field of the activity is used.
 * unbind then nulls those fields and removes the click listeners. A second unbind is refused.
 */
package com.dorrotor.hlbaselibrary.address.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

public class AddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the already-unbound marker.
   */
  public AddressActivity target;

  /**
   * Holds each view that got a click listener, so unbind can remove it.
   */
  public View addressUpClearView;
  public View addressProvinceView;
  public View addressCityView;
  public View addressCountyView;
  public View addressSelectCoverView;
  public View backUpLevelView;
  public View confirmView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups throw with the given description when the id is absent from the
    // layout.
    target.recyclerViewUp = Utils.findRequiredViewAsType(source, R.id.recyclerViewUp, "field 'recyclerViewUp'", RecyclerView.class);
    target.addressUp = Utils.findRequiredView(source, R.id.addressUp, "field 'addressUp'");
    target.addressUpTitle = Utils.findRequiredViewAsType(source, R.id.addressUpTitle, "field 'addressUpTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressUpClear, "field 'addressUpClear' and method 'onViewClicked'");
    // The clear button has no field in the activity. The cast only checks that it is a TextView.
    Utils.castView(view, R.id.addressUpClear, "field 'addressUpClear'", TextView.class);
    addressUpClearView = view;
    view.setOnClickListener(clicked -> target.onViewClicked(clicked));
    target.recyclerViewDown = Utils.findRequiredViewAsType(source, R.id.recyclerViewDown, "field 'recyclerViewDown'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addressProvince, "field 'addressProvince' and method 'onViewClicked'");
    target.addressProvince = Utils.castView(view, R.id.addressProvince, "field 'addressProvince'", TextView.class);
    addressProvinceView = view;
    view.setOnClickListener(clicked -> target.onViewClicked(clicked));
    view = Utils.findRequiredView(source, R.id.addressCity, "field 'addressCity' and method 'onViewClicked'");
    target.addressCity = Utils.castView(view, R.id.addressCity, "field 'addressCity'", TextView.class);
    addressCityView = view;
    view.setOnClickListener(clicked -> target.onViewClicked(clicked));
    view = Utils.findRequiredView(source, R.id.addressCounty, "field 'addressCounty' and method 'onViewClicked'");
    target.addressCounty = Utils.castView(view, R.id.addressCounty, "field 'addressCounty'", TextView.class);
    addressCountyView = view;
    view.setOnClickListener(clicked -> target.onViewClicked(clicked));
    view = Utils.findRequiredView(source, R.id.addressSelectCover, "field 'addressSelectCover' and method 'onViewClicked'");
    // The cover and the back view are stored as plain Views, so they need no cast.
    target.addressSelectCover = view;
    addressSelectCoverView = view;
    view.setOnClickListener(clicked -> target.onViewClicked(clicked));
    view = Utils.findRequiredView(source, R.id.backUpLevel, "field 'backUpLevel' and method 'onViewClicked'");
    target.backUpLevel = view;
    backUpLevelView = view;
    view.setOnClickListener(clicked -> target.onViewClicked(clicked));
    view = Utils.findRequiredView(source, R.id.hlBaseLoginBTSubmit, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.hlBaseLoginBTSubmit, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(clicked -> target.onViewClicked(clicked));
    // The toolbar gets no listener, so it has no entry among the saved views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second call fails here, before anything is cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewUp = null;
    target.addressUp = null;
    target.addressUpTitle = null;
    target.recyclerViewDown = null;
    target.addressProvince = null;
    target.addressCity = null;
    target.addressCounty = null;
    target.addressSelectCover = null;
    target.backUpLevel = null;
    target.confirm = null;
    target.toolbar = null;

    // Removing the listeners drops the lambdas that capture the activity.
    addressUpClearView.setOnClickListener(null);
    addressUpClearView = null;
    addressProvinceView.setOnClickListener(null);
    addressProvinceView = null;
    addressCityView.setOnClickListener(null);
    addressCityView = null;
    addressCountyView.setOnClickListener(null);
    addressCountyView = null;
    addressSelectCoverView.setOnClickListener(null);
    addressSelectCoverView = null;
    backUpLevelView.setOnClickListener(null);
    backUpLevelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
