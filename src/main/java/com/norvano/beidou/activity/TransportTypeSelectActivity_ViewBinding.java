/*
 * Binds a TransportTypeSelectActivity's toolbar and its two RecyclerViews from a root view, and
 * clears them again on unbind. The constructor looks up each view by id and casts it to the
 * expected type, and the lookup fails if a view is missing. unbind nulls the same three fields and
 * works only once per binding.
 */
package com.norvano.beidou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;

public class TransportTypeSelectActivity_ViewBinding implements Unbinder {
  public TransportTypeSelectActivity target;

  @UiThread
  public TransportTypeSelectActivity_ViewBinding(TransportTypeSelectActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", HLCommonToolbar.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportTypeSelectActivity target = this.target;
    // target is nulled on the first unbind, so a second call reaches this throw instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvLeft = null;
    target.rvRight = null;
  }
}
