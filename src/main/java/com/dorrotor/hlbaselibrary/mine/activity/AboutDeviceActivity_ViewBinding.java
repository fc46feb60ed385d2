/*
 * Fills AboutDeviceActivity's four text-view fields from the inflated layout and sets them back to
 * null on unbind; no click listeners are attached, so there is nothing else to detach.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

public class AboutDeviceActivity_ViewBinding implements Unbinder {
  public AboutDeviceActivity target;

  @UiThread
  public AboutDeviceActivity_ViewBinding(AboutDeviceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, so the layout must
    // contain all four views.
    target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tvDeviceModel, "field 'tvDeviceModel'", TextView.class);
    target.tvAndroidVersion = Utils.findRequiredViewAsType(source, R.id.tvAndroidVersion, "field 'tvAndroidVersion'", TextView.class);
    target.tvDeviceIdentification = Utils.findRequiredViewAsType(source, R.id.tvDeviceIdentification, "field 'tvDeviceIdentification'", TextView.class);
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutDeviceActivity target = this.target;
    // Only one unbind is allowed; a cleared target shows that it already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDeviceModel = null;
    target.tvAndroidVersion = null;
    target.tvDeviceIdentification = null;
    target.tvAppVersion = null;
  }
}
