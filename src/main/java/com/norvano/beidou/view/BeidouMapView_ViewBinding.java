/*
 * Finds the required map view by id in the source view and assigns it to target.mapView. unbind
 * clears that field and throws if it is called a second time.
 */
package com.norvano.beidou.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.amap.api.maps.MapView;
import com.norvano.beidou.R;

public class BeidouMapView_ViewBinding implements Unbinder {
  public BeidouMapView target;

  @UiThread
  public BeidouMapView_ViewBinding(BeidouMapView target) {
    // The target view serves as its own source for the id lookup.
    this(target, target);
  }

  @UiThread
  public BeidouMapView_ViewBinding(BeidouMapView target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeidouMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
